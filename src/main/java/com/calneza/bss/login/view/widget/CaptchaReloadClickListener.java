/*
 * Click handler for the captcha's no-network overlay: it hides the overlay (8 is View.GONE) and
 * asks the captcha web view to load again.
 */
package com.calneza.bss.login.view.widget;

import android.view.View;
import android.widget.TextView;

class CaptchaReloadClickListener implements View.OnClickListener {
    final MobileLoginView owner;
    final TextView target;

    CaptchaReloadClickListener(MobileLoginView viewInstance, TextView noNetworkView) {
        this.owner = viewInstance;
        this.target = noNetworkView;
    }

    public void onClick(View v) {
        this.target.setVisibility(8);
        this.owner.captchaWebView.reloadCaptcha();
    }
}
