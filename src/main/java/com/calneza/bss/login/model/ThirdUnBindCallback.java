/*
 * Handles the server reply to unbinding a third-party account for ThirdUnBindModel. Code "0" asks
 * the model to complete the unbind, using the user type of the first entry in the reply's user
 * info, and then reports success. Other codes show the server message as a toast and report
 * failure with the parsed code. An empty body or a reply that does not parse triggers nothing.
 */
package com.calneza.bss.login.model;

import android.text.TextUtils;

import com.calneza.bss.login.bean.LoginResponseInfo;
import com.calneza.business.app.account.bean.LoginInfo;
import com.calneza.business.common.toast.ToastShortcuts;
import com.calneza.business.crypto.PhpParamCipher;
import com.calneza.business.net.ResponseCallback;
import com.calneza.lib.common.util.IntParser;
import com.calneza.lib.common.util.JsonUtil;
import com.calneza.account.login.listener.LoginListener;

class ThirdUnBindCallback implements ResponseCallback {
    final ThirdUnBindModel model;
    final LoginListener listener;
    final LoginInfo loginInfo;

    ThirdUnBindCallback(ThirdUnBindModel model, LoginListener listener, LoginInfo loginInfo) {
        this.model = model;
        this.listener = listener;
        this.loginInfo = loginInfo;
    }

    @Override
    public void onFailure(String errMsg) {
        // Transport errors go to the listener with -1 and the raw error text, without a toast.
        if (this.listener != null) {
            this.listener.onLoginFailed(this.loginInfo.getPlatform(), -1, errMsg);
        }
    }

    @Override
    public void onSuccess(String body) {
        if (!TextUtils.isEmpty(body)) {
            String bodyStr = PhpParamCipher.decryptString(body);
            LoginResponseInfo loginResponseInfo = JsonUtil.fromJson(bodyStr, LoginResponseInfo.class);
            if (loginResponseInfo != null) {
                if ("0".equals(loginResponseInfo.getCode())) {
                    if (this.listener != null) {
                        this.model.completeUnbind(loginResponseInfo, IntParser.parseInt(loginResponseInfo.getData().getUserinfo().getInfo().get(0).getUsertype()));
                        this.listener.onLoginSuccess(null);
                    }
                } else {
                    // The toast is shown whether or not a listener is set.
                    ToastShortcuts.showLongToast(loginResponseInfo.getMessage());
                    if (this.listener != null) {
                        this.listener.onLoginFailed(this.loginInfo.getPlatform(), IntParser.parseInt(loginResponseInfo.getCode()), loginResponseInfo.getMessage());
                    }
                }
            }
        }
    }
}
