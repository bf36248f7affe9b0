/*
 * Ends a WeChat login started by LoginManager.loginWithWeChat. Success reports the stock success
 * text with the chosen bind mode. Failure passes its message to notifyFailure, including the empty
 * message that onAuthResult sends, which shows no toast.
 */
package com.calneza.login.impl;

import com.calneza.account.login.listener.LoginListener;
import com.calneza.business.app.account.bean.LoginInfo;
import com.tencent.tmgp.leshu.snakeonline.R;

/**
 * @description 微信登录回调处理
 */
class WeChatLoginCallback implements LoginListener {

    final LoginManager manager;

    final boolean bindMode;

    WeChatLoginCallback(LoginManager manager, boolean bindMode) {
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
