/*
 * Receives the result of saving the shared image. On success it starts the image share and reports
 * status 0 to the page; on failure it reports status 1 and shows the share-failed toast.
 */
package com.calneza.share.image;

import android.graphics.Bitmap;

import com.calneza.business.common.toast.ToastShortcuts;
import com.tencent.tmgp.leshu.snakeonline.R;

class BitmapShareCallback implements ShareHandler.ShareCallback {
    final ShareHandler shareHandler;
    final Bitmap bitmap;

    BitmapShareCallback(ShareHandler shareHandler, Bitmap bitmap) {
        this.shareHandler = shareHandler;
        this.bitmap = bitmap;
    }

    @Override
    public void onSuccess() {
        shareHandler.shareBitmap(bitmap);
        shareHandler.notifyResult(0);
    }

    @Override
    public void onFailure() {
        shareHandler.notifyResult(1);
        ToastShortcuts.showLongToastRes(R.string.share_fail);
    }
}
