/*
 * Calls the settings builder's release whenever the dialog is dismissed, so that cleanup follows
 * the dismissal whichever path triggered it.
 */
package com.calneza.common.view.widget.dialog;

import android.content.DialogInterface;

class SettingDismissListener implements DialogInterface.OnDismissListener {
    final SettingDialog.Builder builder;

    SettingDismissListener(SettingDialog.Builder builder) {
        this.builder = builder;
    }


    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        builder.release();
    }
}
