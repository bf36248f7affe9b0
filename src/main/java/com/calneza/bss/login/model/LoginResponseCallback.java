/*
 * Handles the reply to a MobileLoginModel login request. A decrypted, parsed response with code
 * "0" goes to loginWithInfo; any other code is passed with its message to the model's listener.
 */
package com.calneza.bss.login.model;

import android.text.TextUtils;

import com.calneza.bss.login.bean.LoginResponseInfo;
import com.calneza.business.AppState;
import com.calneza.business.crypto.PhpParamCipher;
import com.calneza.business.net.ResponseCallback;
import com.calneza.lib.common.util.JsonUtil;
import com.tencent.tmgp.leshu.snakeonline.R;

class LoginResponseCallback implements ResponseCallback {
    final MobileLoginModel owner;

    LoginResponseCallback(MobileLoginModel owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(String errStr) {
        // On network failure the listener gets the bad-network text. The listener is read from the
        // model at call time and may be null.
        if (owner.listener != null) {
            owner.listener.onResponse("", AppState.getContext().getString(R.string.bad_net_work));
        }
    }

    @Override
    public void onSuccess(String response) {
        // An empty or unparsable body returns with no listener call, so the caller gets no answer.
        if (TextUtils.isEmpty(response)) {
            return;
        }
        String decrypt = PhpParamCipher.decryptString(response);
        LoginResponseInfo responseInfo = JsonUtil.fromJson(decrypt, LoginResponseInfo.class);
        if (responseInfo != null) {
            if ("0".equals(responseInfo.getCode())) {
                owner.loginWithInfo(responseInfo);
            } else {
                if (owner.listener != null) {
                    owner.listener.onResponse(responseInfo.getCode(), responseInfo.getMessage());
                }
            }
        }
    }
}
