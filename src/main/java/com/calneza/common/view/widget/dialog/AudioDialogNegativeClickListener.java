/*
 * Handles the negative button by cancelling the dialog. On Android, cancel also runs any cancel
 * and dismiss listeners attached to it.
 */
package com.calneza.common.view.widget.dialog;

import android.content.DialogInterface;

class AudioDialogNegativeClickListener implements DialogInterface.OnClickListener {
    final AudioDialog.Builder builder;

    AudioDialogNegativeClickListener(AudioDialog.Builder builder) {
        this.builder = builder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
