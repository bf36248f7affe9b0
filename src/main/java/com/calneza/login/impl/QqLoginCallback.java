/*
 * Ends a QQ login started by LoginManager. Success reports the stock success text with the chosen
 * bind mode. Failure passes its message to notifyFailure; the message may be empty, which skips
 * the toast.
 */
package com.calneza.login.impl;

import com.calneza.account.login.listener.LoginListener;
import com.calneza.business.app.account.bean.LoginInfo;
import com.tencent.tmgp.leshu.snakeonline.R;

class QqLoginCallback implements LoginListener {

    final LoginManager manager;

    final boolean bindMode;

    QqLoginCallback(LoginManager manager, boolean bindMode) {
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
