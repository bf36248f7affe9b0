/*
 * Tapping the network hint hides it and reloads the captcha in LoginManager's current web view, so
 * the user can retry after a load error.
 */
package com.calneza.login.impl;

import android.view.View;
import android.widget.TextView;

class CaptchaRetryClickListener implements View.OnClickListener {

    final LoginManager manager;

    final TextView networkHint;

    CaptchaRetryClickListener(LoginManager manager, TextView networkHint) {
        this.manager = manager;
        this.networkHint = networkHint;
    }

    @Override
    public void onClick(View v) {
        networkHint.setVisibility(View.GONE);
        manager.captchaWebView.reloadCaptcha();
    }
}
