/*
 * Turns login-dialog actions into LoginManager model calls. It stores the typed account and
 * password so submitLogin can replay them. In bind mode the password path logs in; otherwise it
 * registers with the stored captcha token and status.
 */
package com.calneza.login.impl;

import android.app.Activity;

import com.calneza.business.account.manager.AccountManager;
import com.calneza.common.view.widget.dialog.LoginDialog;

class LoginDialogListener implements LoginDialog.LoginListener {

    final LoginManager manager;

    final boolean bindMode;

    LoginDialogListener(LoginManager manager, boolean bindMode) {
        this.manager = manager;
        this.bindMode = bindMode;
    }

    @Override
    public void login(String account, String password) {
        manager.showProgress(true);
        manager.nickname = account;
        manager.password = password;
        if (bindMode) {
            manager.loginModel.mobileLogin(account, password, 1);
        } else {
            manager.loginModel.registerByMobile(account, password, manager.captchaToken, manager.captchaStatus);
        }
    }

    @Override
    public void sendCode(String account) {
        manager.showProgress(true);
        // A visitor account takes precedence over bindMode. Its number is checked first by
        // showPhoneBind, whose listener then requests the code.
        if (AccountManager.getInstance(manager.context).isPlatformDefault()) {
            // 访客账户先检查手机号的绑定情况
            manager.showPhoneBind((Activity) manager.context, account);
        } else if (bindMode) {
            // 修改账号走验证码绑定流程
            manager.loginModel.requestSmsCode(account, "bind");
        } else {
            // 注册并登录
            manager.loginModel.requestSmsCode(account, "login");
        }
    }
}
