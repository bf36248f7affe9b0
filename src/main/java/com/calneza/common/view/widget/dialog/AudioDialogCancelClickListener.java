/*
 * Handles a dialog button press by cancelling that dialog and then calling the audio builder's
 * openAppSettings, in that order.
 */
package com.calneza.common.view.widget.dialog;

import android.content.DialogInterface;

class AudioDialogCancelClickListener implements DialogInterface.OnClickListener {
    final AudioDialog.Builder builder;

    AudioDialogCancelClickListener(AudioDialog.Builder builder) {
        this.builder = builder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        builder.openAppSettings();
    }
}
