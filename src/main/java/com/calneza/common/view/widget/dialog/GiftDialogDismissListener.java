/*
 * Calls the gift builder's release on every dismissal of the dialog, including one that follows a
 * cancel.
 */
package com.calneza.common.view.widget.dialog;

import android.content.DialogInterface;

class GiftDialogDismissListener implements DialogInterface.OnDismissListener {
    final GiftDialog.Builder builder;

    GiftDialogDismissListener(GiftDialog.Builder builder) {
        this.builder = builder;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        builder.release();
    }
}
