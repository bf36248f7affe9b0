/*
 * Receives the cooling-off result for a third-party login. Only when dialogIsShow is true does it
 * complete the login through ThirdLoginModel and report success with null to the listener. The
 * CoolingOffState value is not consulted, and a false flag ends the flow with no listener call.
 */
package com.calneza.bss.login.model;

import com.calneza.bss.login.bean.LoginResponseInfo;
import com.calneza.account.login.listener.LoginListener;

class ThirdLoginCoolingOffCallback implements BaseLogin.CoolingOffCallback {
    final ThirdLoginModel model;
    final LoginResponseInfo loginInfo;
    final int loginType;
    final LoginListener listener;

    ThirdLoginCoolingOffCallback(ThirdLoginModel model, LoginResponseInfo loginInfo, int loginType, LoginListener listener) {
        this.model = model;
        this.loginInfo = loginInfo;
        this.loginType = loginType;
        this.listener = listener;
    }

    @Override
    public void onResult(BaseLogin.CoolingOffState state, boolean dialogIsShow) {
        if (dialogIsShow) {
            this.model.completeLogin(this.loginInfo, this.loginType);
            if (this.listener != null) {
                this.loginInfo.getData();
                this.listener.onLoginSuccess(null);
            }
        }
    }
}
