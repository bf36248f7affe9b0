/*
 * Handles the phone check started by LoginManager.showPhoneBind. Confirm clears bindFlag and
 * requests a login code. Dismiss sets bindFlag and requests a bind code. Cancel reports a code -1
 * failure and hides the overlay.
 */
package com.calneza.login.impl;

import com.calneza.account.flow.AccountApi;

class PhoneBindListener implements AccountApi.ConfirmListener {

    final LoginManager manager;

    final String phone;

    PhoneBindListener(LoginManager manager, String phone) {
        this.manager = manager;
        this.phone = phone;
    }

    private void bindPhone() {
        manager.loginModel.requestSmsCode(phone, "bind");
    }

    @Override
    public void onConfirm() {
        manager.bindFlag = false;
        manager.loginModel.requestSmsCode(phone, "login");
    }

    @Override
    public void onDismiss() {
        manager.bindFlag = true;
        bindPhone();
    }

    @Override
    public void cancel() {
        if (manager.bridge != null) {
            manager.bridge.onFailure("{\"code\":-1,\"message\":\"手机号绑定失败\"}");
        }
        manager.dismissProgress();
    }
}
