/*
 * Click handler that hides the given text view and then asks the activity's captcha web view to
 * reload its captcha, in that order.
 */
package com.calneza.bss.login.view.activity;

import android.view.View;
import android.widget.TextView;

class CaptchaReloadListener implements View.OnClickListener {
  final LoginActivity activity;
  final TextView textView;

  CaptchaReloadListener(LoginActivity activity, TextView textView) {
    this.activity = activity;
    this.textView = textView;
  }

  @Override
  public void onClick(View view) {
    textView.setVisibility(View.GONE);
    activity.captchaWebView.reloadCaptcha();
  }
}
