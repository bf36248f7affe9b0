/*
 * Posted by saveBitmap after the image is written, so the callback's onSuccess runs on that
 * handler's thread.
 */
package com.calneza.share.image;

class ShareSuccessTask implements Runnable {
    final ShareHandler.ShareCallback callback;
    final ShareHandler shareHandler;

    ShareSuccessTask(ShareHandler shareHandler, ShareHandler.ShareCallback callback) {
        this.shareHandler = shareHandler;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onSuccess();
    }
}
