/*
 * When the captcha dialog closes, this drops LoginManager's references to the dialog, its
 * container and its web view. The next code-20 response then builds fresh ones.
 */
package com.calneza.login.impl;

import android.content.DialogInterface;

class LoginDismissListener implements DialogInterface.OnDismissListener {

    final LoginManager manager;

    LoginDismissListener(LoginManager manager) {
        this.manager = manager;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        manager.dialog = null;
        manager.captchaContainer = null;
        manager.captchaWebView = null;
    }
}
