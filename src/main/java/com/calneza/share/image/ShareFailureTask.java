/*
 * Posted by saveBitmap after a failed write, so the callback's onFailure runs on that handler's
 * thread.
 */
package com.calneza.share.image;

class ShareFailureTask implements Runnable {
    final ShareHandler.ShareCallback callback;
    final ShareHandler shareHandler;

    ShareFailureTask(ShareHandler shareHandler, ShareHandler.ShareCallback callback) {
        this.shareHandler = shareHandler;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onFailure();
    }
}
