/*
 * Receives the outcome of the account check started by MobileLoginView's SMS button. Each choice
 * sets the view's bindMode, which later steers doLogin, and requests an SMS code of the matching
 * type.
 */
package com.calneza.bss.login.view.widget;

import com.calneza.account.flow.AccountApi;

class BindLoginCallback implements AccountApi.ConfirmListener {
    final MobileLoginView owner;
    final String phone;

    BindLoginCallback(MobileLoginView viewInstance, String phone) {
        this.owner = viewInstance;
        this.phone = phone;
    }

    public void onConfirm() {
        this.owner.bindMode = false;
        this.owner.loginModel.requestSmsCode(this.phone, "login");
    }

    /**
     * Dismissing switches to bind mode and asks for a "bind" code, so the next doLogin calls
     * mobileLogin.
     */
    public void onDismiss() {
        this.owner.bindMode = true;
        requestBind();
    }

    public void cancel() {
        this.owner.hideProgress();
    }

    private void requestBind() {
        this.owner.loginModel.requestSmsCode(this.phone, "bind");
    }
}
