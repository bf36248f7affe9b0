/*
 * Calls the audio builder's release whenever its dialog is dismissed. On Android that includes a
 * dismissal that follows a cancel.
 */
package com.calneza.common.view.widget.dialog;

import android.content.DialogInterface;

class AudioDialogDismissListener implements DialogInterface.OnDismissListener {
    final AudioDialog.Builder builder;

    AudioDialogDismissListener(AudioDialog.Builder builder) {
        this.builder = builder;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        builder.release();
    }
}
