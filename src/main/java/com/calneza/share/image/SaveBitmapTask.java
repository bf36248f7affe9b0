/*
 * Carries the arguments of one image save so saveBitmapAsync can hand the work to TaskRunner. run
 * just calls saveBitmap with them, and saveBitmap posts the callback result through
 * MainHandlerHolder.
 */
package com.calneza.share.image;

import android.content.Context;
import android.graphics.Bitmap;

class SaveBitmapTask implements Runnable {
    final Bitmap bitmap;
    final Context context;
    final String dirName;
    final String fileName;
    final ShareHandler.ShareCallback callback;
    final ShareHandler shareHandler;

    SaveBitmapTask(ShareHandler shareHandler, Bitmap bitmap, Context context, String dirName, String fileName, ShareHandler.ShareCallback callback) {
        this.shareHandler = shareHandler;
        this.bitmap = bitmap;
        this.context = context;
        this.dirName = dirName;
        this.fileName = fileName;
        this.callback = callback;
    }

    @Override
    public void run() {
        shareHandler.saveBitmap(bitmap, context, dirName, fileName, callback);
    }
}
