/*
 * Main-thread step after QR generation. A non-null bitmap goes to the template's shareQrImage
 * together with a ShareDialogCallback. Otherwise the loading dialog is closed, an error is
 * reported and the template's hostRequester is dropped.
 */
package com.calneza.share.qrcode;

import android.graphics.Bitmap;

import com.calneza.share.callback.ShareResultCallback;

class QrPostTask implements Runnable {
    final QrGenerateTask generateTask;
    final Bitmap bitmap;

    QrPostTask(QrGenerateTask task, Bitmap qrBitmap) {
        this.generateTask = task;
        this.bitmap = qrBitmap;
    }

    @Override
    public void run() {
        try {
            if (bitmap != null) {
                generateTask.template.shareQrImage(bitmap, new ShareDialogCallback(QrPostTask.this));
                return;
            }

            if (generateTask.loadingView != null) {
                generateTask.loadingView.dismissLoadingDialog();
            }

            if (generateTask.resultCallback != null) {
                generateTask.resultCallback.onError("二维码生成失败");
            }
            // Dropping the requester makes the next share call create a new
            // InvitationHostRequester.
            generateTask.template.hostRequester = null;
        } catch (Throwable ignored) {
            generateTask.loadingView.dismissLoadingDialog();
            ShareResultCallback callback = generateTask.resultCallback;
            if (callback != null) {
                callback.onError("二维码生成失败");
            }
        }
    }
}
