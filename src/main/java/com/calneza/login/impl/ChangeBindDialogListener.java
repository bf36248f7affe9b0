package com.calneza.login.impl;

import com.calneza.common.view.widget.dialog.ChangeBindDialog;

class ChangeBindDialogListener implements ChangeBindDialog.ChangeBindListener {

    final BindManager bindManager;

    ChangeBindDialogListener(BindManager bindManager) {
        this.bindManager = bindManager;
    }

    @Override
    public void onSubmit(boolean isPhoneLogin, String account, String verifyCode) {
        // Phone mode logs in with the code and the token that BindManager.onRequestSuccess stored. The
        // other mode only checks the code with the SMS model.
        if (isPhoneLogin) {
            bindManager.phoneLoginModel.mobileLoginWithVerify(account, verifyCode, 1, bindManager.verifyToken);
        } else {
            bindManager.accountModel.checkSmsCode(verifyCode);
        }
    }

    @Override
    public void onRequestCode(boolean isPhoneLogin, String account) {
        // The overlay is cancelable and stays up until a BindManager callback dismisses it.
        bindManager.showProgress(true);
        if (isPhoneLogin) {
            bindManager.phoneLoginModel.requestSmsCode(account, "bind");
        } else {
            bindManager.accountModel.clearRiskState();
        }
    }
}
