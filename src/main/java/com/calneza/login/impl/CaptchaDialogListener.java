/*
 * Handles the confirm dialog opened on response code 96. Confirming sets captchaStatus to "1" and
 * resubmits the stored login through LoginManager. Cancelling does nothing.
 */
package com.calneza.login.impl;

import com.calneza.business.common.view.dialog.ConfirmDialogs;

class CaptchaDialogListener implements ConfirmDialogs.ConfirmCallback {

    final LoginManager manager;

    CaptchaDialogListener(LoginManager manager) {
        this.manager = manager;
    }

    @Override
    public void onConfirm(String content) {
        manager.captchaStatus = "1";
        manager.submitLogin();
    }

    @Override
    public void onCancel(String content) {
    }
}
