/*
 * Receives the outcome of one login attempt: success with its login info, or failure with type,
 * code and message.
 */
package com.calneza.account.login.listener;

import com.calneza.business.app.account.bean.LoginInfo;

public interface LoginListener {

    void onLoginSuccess(LoginInfo loginInfo);

    void onLoginFailed(int loginType, int errorCode, String errorMsg);
}
