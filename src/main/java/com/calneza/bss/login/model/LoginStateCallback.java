/*
 * Ends a mobile login once the cooling-off check is done. Success completes the login with type 1
 * and tells the listener; failure reports the login-failed text.
 */
package com.calneza.bss.login.model;

import com.calneza.bss.login.bean.LoginResponseInfo;
import com.calneza.business.AppState;
import com.tencent.tmgp.leshu.snakeonline.R;

class LoginStateCallback implements BaseLogin.CoolingOffCallback {
    final MobileLoginModel owner;
    final LoginResponseInfo info;

    LoginStateCallback(MobileLoginModel owner, LoginResponseInfo info) {
        this.owner = owner;
        this.info = info;
    }

    @Override
    public void onResult(BaseLogin.CoolingOffState state, boolean isSuccess) {
        // With no listener nothing happens, not even completeLogin.
        if (owner.listener != null) {
            if (isSuccess) {
                owner.completeLogin(info, 1);
                info.getData();
                owner.listener.onRequestSuccess(null);
            } else {
                owner.listener.onResponse("", AppState.getContext().getString(R.string.str_login_fail));
            }
        }
    }
}
