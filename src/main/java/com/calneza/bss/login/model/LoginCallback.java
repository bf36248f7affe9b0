/*
 * Handles the reply to a mark login. The body is decrypted with PhpParamCipher and parsed into
 * LoginResponseInfo, then either passed to completeMarkLogin or reported through
 * handleLoginFailure.
 */
package com.calneza.bss.login.model;

import android.text.TextUtils;

import com.calneza.bss.login.bean.LoginResponseInfo;
import com.calneza.business.common.toast.ToastShortcuts;
import com.calneza.business.crypto.PhpParamCipher;
import com.calneza.business.net.ResponseCallback;
import com.calneza.lib.common.util.JsonUtil;

class LoginCallback implements ResponseCallback {
    final MarkLoginModel owner;
    final int loginType;
    LoginCallback(MarkLoginModel owner, int loginType) {
        this.owner = owner;
        this.loginType = loginType;
    }

    @Override
    public void onFailure(String errStr) {
        ToastShortcuts.showLongToast("");
        owner.handleLoginFailure("");
    }

    @Override
    public void onSuccess(String response) {
        // An empty body and an unparsable body both go to handleLoginFailure, which may log the
        // account out.
        if (TextUtils.isEmpty(response)) {
            owner.handleLoginFailure("");
            return;
        }
        String decrypt = PhpParamCipher.decryptString(response);
        LoginResponseInfo responseInfo = JsonUtil.fromJson(decrypt, LoginResponseInfo.class);
        if (responseInfo != null) {
            if ("".equals(responseInfo.getCode())) {
                owner.completeMarkLogin(responseInfo, loginType);
            } else if ("".equals(responseInfo.getCode())) {
                owner.handleLoginFailure("");
            } else if ("".equals(responseInfo.getCode())) {
                owner.handleLoginFailure("");
            } else {
                // Any other code is passed on as the failure message, turned to text, so a null
                // code becomes the text null.
                owner.handleLoginFailure("" + responseInfo.getCode());
            }
        } else {
            owner.handleLoginFailure("");
        }
    }
}
