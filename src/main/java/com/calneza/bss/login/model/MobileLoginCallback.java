/*
 * Handles the reply to mobileLoginWithVerify. It decrypts the body and parses it into a
 * LoginResponseInfo. On code "0" it has the owning MobileLoginModel save the account before it
 * tells the listener. Other codes are passed on with the server's code and message, and transport
 * errors are passed on with an empty code.
 */
package com.calneza.bss.login.model;

import android.text.TextUtils;

import com.calneza.bss.login.bean.LoginResponseInfo;
import com.calneza.business.event.message.EventMessage;
import com.calneza.business.crypto.PhpParamCipher;
import com.calneza.business.net.ResponseCallback;
import com.calneza.lib.common.util.JsonUtil;

class MobileLoginCallback implements ResponseCallback {
    final MobileLoginModel loginModel;
    /**
     * The login type given to mobileLogin, passed unchanged to saveAccountInfo.
     */
    final int loginType;

    MobileLoginCallback(MobileLoginModel loginModel, int loginType) {
        this.loginModel = loginModel;
        this.loginType = loginType;
    }

    @Override
    public void onFailure(String errMsg) {
        if (this.loginModel.listener != null) {
            this.loginModel.listener.onResponse("", errMsg);
        }
    }

    @Override
    public void onSuccess(String body) {
        if (TextUtils.isEmpty(body)) {
            return;
        }
        String bodyStr = PhpParamCipher.decryptString(body);
        LoginResponseInfo loginResponseInfo = JsonUtil.fromJson(bodyStr, LoginResponseInfo.class);
        // An empty body, or a reply that does not parse into LoginResponseInfo, ends without
        // calling the listener.
        if (loginResponseInfo != null) {
            if ("0".equals(loginResponseInfo.getCode())) {
                // Saving runs only when a listener is set. The EventMessage with what 12 goes to
                // saveAccountInfo along with the model's context, and onRequestSuccess gets null
                // rather than the parsed data.
                if (this.loginModel.listener != null) {
                    EventMessage eventMessage = new EventMessage();
                    eventMessage.setWhat(12);
                    this.loginModel.saveAccountInfo(this.loginModel.context, loginResponseInfo, this.loginType, eventMessage);
                    loginResponseInfo.getData();
                    this.loginModel.listener.onRequestSuccess(null);
                }
            } else if (this.loginModel.listener != null) {
                this.loginModel.listener.onResponse(loginResponseInfo.getCode(), loginResponseInfo.getMessage());
            }
        }
    }
}
