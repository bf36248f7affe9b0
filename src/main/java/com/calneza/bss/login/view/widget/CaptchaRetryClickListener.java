/*
 * Does the same as the reload listener: a click on the no-network overlay hides it (8 is
 * View.GONE) and reloads the captcha web view.
 */
package com.calneza.bss.login.view.widget;

import android.view.View;
import android.widget.TextView;

class CaptchaRetryClickListener implements View.OnClickListener {
    final MobileLoginView owner;
    final TextView target;

    CaptchaRetryClickListener(MobileLoginView viewInstance, TextView noNetworkView) {
        this.owner = viewInstance;
        this.target = noNetworkView;
    }

    public void onClick(View v) {
        this.target.setVisibility(8);
        this.owner.captchaWebView.reloadCaptcha();
    }
}
