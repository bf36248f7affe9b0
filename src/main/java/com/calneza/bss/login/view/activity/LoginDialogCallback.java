/*
 * Login-dialog callback: both actions first hide the loading dialog; login saves the account and
 * password on the activity and registers by mobile with its token and referral code, while
 * sendCode requests an SMS code for the account.
 */
package com.calneza.bss.login.view.activity;

import com.calneza.common.view.widget.dialog.LoginDialog;

class LoginDialogCallback implements LoginDialog.LoginListener {
  final LoginActivity activity;

  LoginDialogCallback(LoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public void login(String account, String password) {
    activity.hideLoadingDialog();
    activity.account = account;
    activity.password = password;
    activity.loginModel.registerByMobile(account, password, activity.token, activity.referralCode);
  }

  @Override
  public void sendCode(String account) {
    activity.hideLoadingDialog();
    activity.loginModel.requestSmsCode(account, "login");
  }
}
