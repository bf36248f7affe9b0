/*
 * Dismiss listener that reports result code 4 to the share's ShareResultCallback, which it reaches
 * through ShareDialogCallback, QrPostTask and QrGenerateTask.
 */
package com.calneza.share.qrcode;

import android.content.DialogInterface;

class ShareDismissListener implements DialogInterface.OnDismissListener {
    final ShareDialogCallback dialogCallback;

    ShareDismissListener(ShareDialogCallback callback) {
        this.dialogCallback = callback;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        QrGenerateTask task = dialogCallback.postTask.generateTask;
        if (task.resultCallback != null) {
            task.resultCallback.onResultCode(4);
        }
    }
}
