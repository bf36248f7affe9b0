/*
 * Relays the phone-login model's callbacks to the shared BindManager during a rebind. It closes
 * the bind dialog and progress overlay, then reports the result through the manager's success or
 * failure notices.
 */
package com.calneza.login.impl;

import android.text.TextUtils;

import com.calneza.account.LoginCallback;
import com.tencent.tmgp.leshu.snakeonline.R;

class BindCallbackAdapter implements LoginCallback {

    final BindManager bindManager;

    BindCallbackAdapter(BindManager bindManager) {
        this.bindManager = bindManager;
    }

    @Override
    public void onComplete() {
        bindManager.dismissProgress();
        bindManager.bindDialog.startCountdown();
    }

    @Override
    public void onRequestSuccess(String verifyToken) {
        if (bindManager.bindDialog != null) {
            bindManager.bindDialog.dismiss();
        }
        bindManager.dismissProgress();
        // An empty token counts as a finished bind and is reported with the stock success text. A
        // non-empty value is passed on as the success message itself.
        if (TextUtils.isEmpty(verifyToken)) {
            bindManager.onBindSuccess();
            bindManager.notifySuccess(bindManager.context.getString(R.string.login_success));
        } else {
            bindManager.notifySuccess(verifyToken);
        }
    }

    @Override
    public void onResponse(String code, String message) {
        if (!TextUtils.isEmpty(message)) {
            bindManager.notifyFailure(message);
        } else {
            bindManager.notifyFailure("登录失败");
        }
    }
}
