/*
 * Calls the change-bind builder's release whenever its dialog is dismissed, whether by code or by
 * the user.
 */
package com.calneza.common.view.widget.dialog;

import android.content.DialogInterface;

class DismissListener implements DialogInterface.OnDismissListener {
    final ChangeBindDialog.Builder builder;

    DismissListener(ChangeBindDialog.Builder builder) {
        this.builder = builder;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        builder.release();
    }
}
