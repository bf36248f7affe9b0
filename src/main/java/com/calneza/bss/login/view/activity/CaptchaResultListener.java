/*
 * Handles captcha web view callbacks: an error shows the given text view, readiness hides it
 * again, and a success records the verified flag, stores the token and closes the captcha dialog
 * once verified.
 */
package com.calneza.bss.login.view.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ishumei.sdk.captcha.SmCaptchaWebView;

class CaptchaResultListener implements SmCaptchaWebView.ResultListener {
  final LoginActivity activity;
  final TextView textView;

  CaptchaResultListener(LoginActivity activity, TextView textView) {
    this.activity = activity;
    this.textView = textView;
  }

  @Override
  public void onError(int code) {
    textView.setVisibility(View.VISIBLE);
  }

  @Override
  public void onReady() {
    if (textView.getVisibility()==View.VISIBLE) {
      textView.setVisibility(View.GONE);
    }
  }

  @Override
  public void onSuccess(CharSequence result, boolean verified) {
    // Stored even when false, so a failed check overwrites an earlier true value.
    activity.captchaVerified = verified;
    // An unverified or empty result leaves any earlier token in place.
    if (verified&&!TextUtils.isEmpty(result)) {
      activity.token = result.toString();
    }
    if (activity.captchaVerified) {
      activity.dismissCaptchaDialog();
    }
  }
}
