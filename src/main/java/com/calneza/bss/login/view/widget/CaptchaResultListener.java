/*
 * Receives captcha web view events. An error shows the no-network overlay and readiness hides it.
 * A result records on MobileLoginView whether the captcha passed and what its token was.
 */
package com.calneza.bss.login.view.widget;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ishumei.sdk.captcha.SmCaptchaWebView;

class CaptchaResultListener implements SmCaptchaWebView.ResultListener {
    final MobileLoginView owner;
    final TextView target;

    CaptchaResultListener(MobileLoginView viewInstance, TextView noNetworkView) {
        this.owner = viewInstance;
        this.target = noNetworkView;
    }

    @Override
    public void onError(int code) {
        this.target.setVisibility(View.VISIBLE);
    }

    @Override
    public void onReady() {
        if (this.target.getVisibility() == View.VISIBLE) {
            this.target.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSuccess(CharSequence data, boolean pass) {
        this.owner.captchaPassed = pass;
        // A failed or empty result leaves any earlier token in place, but captchaPassed is now
        // false, so doLogin still refuses to register while the captcha is visible.
        if (pass && !TextUtils.isEmpty(data)) {
            this.owner.captchaToken = data.toString();
        }
    }
}
