/*
 * Handles the reply to a confirmed cooling-off cancel. On success it closes the dialog, drops the
 * login background and passes success to the original listener. On failure it does nothing, so the
 * dialog stays open.
 */
package com.calneza.bss.login.model;

import com.calneza.account.flow.LoginBackground;

class ConfirmCoolingOffCallback implements BaseLogin.CoolingOffCallback {
    final CoolingOffDialogListener parent;

    ConfirmCoolingOffCallback(CoolingOffDialogListener parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(BaseLogin.CoolingOffState state, boolean isSuccess) {
        if (isSuccess) {
            parent.dialog.dismiss();
            LoginBackground.removeLoginBackground("confirm cooling off period");
            parent.owner.notifyResult(parent.listener, state, true);
        }
    }
}
