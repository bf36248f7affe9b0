/*
 * Finishes an audio upload. Either outcome closes the loading dialog if the builder's context
 * implements LoadingDialogView, then notifies the record listener if one is set. Success also
 * passes the URL and the time in seconds and closes the audio dialog. Failure leaves the dialog
 * open.
 */
package com.calneza.common.view.widget.dialog;

import com.calneza.business.antiaddiction.LoadingDialogView;
import com.calneza.business.cos.upload.CosUploader;

class AudioUploadCallback implements CosUploader.UploadCallback {
    final AudioDialog.Builder builder;
    final long time;

    AudioUploadCallback(AudioDialog.Builder builder, long time) {
        this.builder = builder;
        this.time = time;
    }

    @Override
    public void onFailed(String error) {
        // instanceof is already false for null, so the null check does not change the outcome.
        if (builder.context != null && builder.context instanceof LoadingDialogView) {
            ((LoadingDialogView) builder.context).dismissLoadingDialog();
        }
        if (builder.recordListener != null) {
            builder.recordListener.onError(error);
        }
    }

    @Override
    public void onSuccess(String uploadUrl) {
        if (builder.context != null && builder.context instanceof LoadingDialogView) {
            ((LoadingDialogView) builder.context).dismissLoadingDialog();
        }

        if (builder.recordListener != null) {
            builder.recordListener.onRecordFinished(uploadUrl, builder.toSeconds(time));
        }

        builder.dismissDialog();
    }
}
