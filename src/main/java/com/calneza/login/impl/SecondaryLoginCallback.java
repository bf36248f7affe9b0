/*
 * Ends the channel login started by loginWithThirdParty. Success reports the stock success text
 * with the chosen bind mode, and failure passes its message to notifyFailure. The login info is
 * not used.
 */
package com.calneza.login.impl;

import com.calneza.account.login.listener.LoginListener;
import com.calneza.business.app.account.bean.LoginInfo;
import com.tencent.tmgp.leshu.snakeonline.R;

class SecondaryLoginCallback implements LoginListener {

    final LoginManager manager;

    final boolean bindMode;

    SecondaryLoginCallback(LoginManager manager, boolean bindMode) {
        this.manager = manager;
        this.bindMode = bindMode;
    }

    @Override
    public void onLoginSuccess(LoginInfo loginInfo) {
        manager.notifySuccess(bindMode, manager.context.getString(R.string.login_success));
    }

    @Override
    public void onLoginFailed(int loginType, int errorCode, String errorMsg) {
        manager.notifyFailure(errorMsg);
    }
}
