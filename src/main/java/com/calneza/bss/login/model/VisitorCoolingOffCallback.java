/*
 * Routes a visitor login after the cooling-off check. A shown dialog or a LOGGED_OFF state
 * finishes the login. Any other result calls handleLoginSuccess, which runs the check again with a
 * new callback of this type.
 */
package com.calneza.bss.login.model;

import com.calneza.bss.login.bean.LoginResponseInfo;

class VisitorCoolingOffCallback implements BaseLogin.CoolingOffCallback {
    final VisitorLoginModel model;
    final LoginResponseInfo loginInfo;

    VisitorCoolingOffCallback(VisitorLoginModel model, LoginResponseInfo loginInfo) {
        this.model = model;
        this.loginInfo = loginInfo;
    }

    @Override
    public void onResult(BaseLogin.CoolingOffState loginState, boolean dialogIsShow) {
        if (dialogIsShow || BaseLogin.CoolingOffState.LOGGED_OFF.equals(loginState)) {
            this.model.finishVisitorLogin(this.loginInfo);
        } else {
            this.model.handleLoginSuccess(this.loginInfo);
        }
    }
}
