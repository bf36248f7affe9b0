/*
 * Calls the login builder's release on every dismissal of its dialog, including one after a
 * cancel.
 */
package com.calneza.common.view.widget.dialog;

import android.content.DialogInterface;

class LoginDismissListener implements DialogInterface.OnDismissListener {

    final LoginDialog.Builder builder;

    LoginDismissListener(LoginDialog.Builder builder) {
        this.builder = builder;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        builder.release();
    }
}
