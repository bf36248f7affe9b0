/*
 * When the captcha dialog is dismissed, clears the activity's references to that dialog, its
 * layout and its web view, so none of them is held after closing.
 */
package com.calneza.bss.login.view.activity;

import android.content.DialogInterface;

class LoginActivityDismissListener implements DialogInterface.OnDismissListener {
  final LoginActivity activity;

  LoginActivityDismissListener(LoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    activity.captchaDialog = null;
    activity.captchaLayout = null;
    activity.captchaWebView = null;
  }
}
