/*
 * Confirming the dialog shown for response "96" sets verifyMode to "1" and reruns doLogin with the
 * current inputs; cancelling does nothing.
 */
package com.calneza.bss.login.view.widget;

import com.calneza.business.common.view.dialog.ConfirmDialogs;

class RetryLoginDialogListener implements ConfirmDialogs.ConfirmCallback {
    final MobileLoginView owner;

    RetryLoginDialogListener(MobileLoginView viewInstance) {
        this.owner = viewInstance;
    }

    public void onConfirm(String message) {
        this.owner.verifyMode = "1";
        this.owner.doLogin();
    }

    public void onCancel(String message) {
    }
}
