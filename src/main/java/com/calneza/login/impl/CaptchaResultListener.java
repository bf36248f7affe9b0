/*
 * Receives the captcha web view's events for LoginManager. An error shows the network hint and
 * readiness hides it. A pass stores the token and closes the captcha dialog.
 */
package com.calneza.login.impl;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ishumei.sdk.captcha.SmCaptchaWebView;

class CaptchaResultListener implements SmCaptchaWebView.ResultListener {

    final LoginManager manager;

    final TextView networkHint;

    CaptchaResultListener(LoginManager manager, TextView networkHint) {
        this.manager = manager;
        this.networkHint = networkHint;
    }

    @Override
    public void onError(int i) {
        networkHint.setVisibility(View.VISIBLE);
    }

    @Override
    public void onReady() {
        if (networkHint.getVisibility() == View.VISIBLE) {
            networkHint.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSuccess(CharSequence csa, boolean passed) {
        // A failed result still overwrites captchaPassed, so submitLogin refuses until a later
        // pass. The previous token is left in place.
        manager.captchaPassed = passed;
        if (manager.captchaPassed && !TextUtils.isEmpty(csa)) {
            manager.captchaToken = csa.toString();
        }
        if (manager.captchaPassed) {
            manager.dismissCaptchaDialog();
        }
    }
}
