/*
 * Handles the server reply to a third-party bind made through ThirdBindModel and turns it into
 * LoginListener calls tagged with the platform from LoginInfo. A transport error passes its
 * message on with code -1. An empty body or an unparsable reply sends a platform-specific failure
 * string, also with -1. Code "0" asks the model to log in after the bind and then reports success,
 * and any other code is parsed to an int and reported with the server message.
 */
package com.calneza.bss.login.model;

import android.content.Context;
import android.text.TextUtils;

import com.calneza.bss.login.bean.LoginResponseInfo;
import com.calneza.business.app.account.bean.LoginInfo;
import com.calneza.business.crypto.PhpParamCipher;
import com.calneza.business.net.ResponseCallback;
import com.calneza.lib.common.util.IntParser;
import com.calneza.lib.common.util.JsonUtil;
import com.calneza.account.login.listener.LoginListener;
import com.tencent.tmgp.leshu.snakeonline.R;

class ThirdBindCallback implements ResponseCallback {
    final ThirdBindModel model;
    final LoginListener listener;
    final LoginInfo loginInfo;

    ThirdBindCallback(ThirdBindModel model, LoginListener listener, LoginInfo loginInfo) {
        this.model = model;
        this.listener = listener;
        this.loginInfo = loginInfo;
    }

    @Override
    public void onFailure(String errMsg) {
        if (this.listener != null) {
            this.listener.onLoginFailed(this.loginInfo.getPlatform(), -1, errMsg);
        }
    }

    @Override
    public void onSuccess(String body) {
        // Chosen the same way in both failure branches: 35 picks douyin_login_fail, 3 picks
        // qq_login_fail, and any other value, such as 2, picks wx_login_fail.
        int messageRes;
        if (TextUtils.isEmpty(body)) {
            if (this.listener != null) {
                int platform = this.loginInfo.getPlatform();
                Context context = this.model.context;
                if (this.loginInfo.getPlatform() == 35) {
                    messageRes = R.string.douyin_login_fail;
                } else if (this.loginInfo.getPlatform() == 3) {
                    messageRes = R.string.qq_login_fail;
                } else {
                    messageRes = R.string.wx_login_fail;
                }
                this.listener.onLoginFailed(platform, -1, context.getString(messageRes));
            }
            return;
        }
        String bodyStr = PhpParamCipher.decryptString(body);
        LoginResponseInfo loginResponseInfo = JsonUtil.fromJson(bodyStr, LoginResponseInfo.class);
        if (loginResponseInfo != null) {
            if ("0".equals(loginResponseInfo.getCode())) {
                // loginAfterBind runs only when a listener is present, and onLoginSuccess gets
                // null rather than the parsed reply.
                if (this.listener != null) {
                    this.model.loginAfterBind(loginResponseInfo, this.loginInfo.getPlatform());
                    this.listener.onLoginSuccess(null);
                }
            } else if (this.listener != null) {
                // Here the failure code comes from the server reply through IntParser, instead of
                // the fixed -1 used on the other failure paths.
                this.listener.onLoginFailed(this.loginInfo.getPlatform(), IntParser.parseInt(loginResponseInfo.getCode()), loginResponseInfo.getMessage());
            }
        } else if (this.listener != null) {
            int platform = this.loginInfo.getPlatform();
            Context context = this.model.context;
            if (this.loginInfo.getPlatform() == 35) {
                messageRes = R.string.douyin_login_fail;
            } else if (this.loginInfo.getPlatform() == 3) {
                messageRes = R.string.qq_login_fail;
            } else {
                messageRes = R.string.wx_login_fail;
            }
            this.listener.onLoginFailed(platform, -1, context.getString(messageRes));
        }
    }
}
