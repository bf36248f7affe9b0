/*
 * Handles the server reply to a third-party login. It decrypts and parses the body, signals a
 * changed login token, and on code "0" hands the reply to ThirdLoginModel for the cooling-off
 * check and login. Failures reach the LoginListener, when one is set, with code -1 and the
 * platform from LoginInfo. Transport errors, empty bodies and unparsable replies use a
 * platform-specific string, and server rejections use the server's message.
 */
package com.calneza.bss.login.model;

import android.text.TextUtils;

import com.calneza.bss.login.bean.LoginResponseInfo;
import com.calneza.business.app.account.bean.LoginInfo;
import com.calneza.business.account.manager.AccountManager;
import com.calneza.business.ui.manager.EventBus;
import com.calneza.business.crypto.PhpParamCipher;
import com.calneza.business.net.ResponseCallback;
import com.calneza.lib.common.util.JsonUtil;
import com.calneza.account.login.listener.LoginListener;
import com.tencent.tmgp.leshu.snakeonline.R;

class ThirdLoginCallback implements ResponseCallback {
    final ThirdLoginModel model;
    final LoginListener listener;
    final LoginInfo loginInfo;

    ThirdLoginCallback(ThirdLoginModel model, LoginListener listener, LoginInfo loginInfo) {
        this.model = model;
        this.listener = listener;
        this.loginInfo = loginInfo;
    }

    @Override
    public void onFailure(String errMsg) {
        if (this.listener != null) {
            // The transport error text is dropped, and the string is picked by platform: 35 gives
            // douyin_login_fail, 3 gives qq_login_fail, and anything else gives wx_login_fail.
            this.listener.onLoginFailed(this.loginInfo.getPlatform(), -1, this.model.context.getString(this.loginInfo.getPlatform() == 35 ? R.string.douyin_login_fail : this.loginInfo.getPlatform() == 3 ? R.string.qq_login_fail : R.string.wx_login_fail));
        }
    }

    @Override
    public void onSuccess(String body) {
        if (TextUtils.isEmpty(body)) {
            if (this.listener != null) {
                this.listener.onLoginFailed(this.loginInfo.getPlatform(), -1, this.model.context.getString(this.loginInfo.getPlatform() == 35 ? R.string.douyin_login_fail : this.loginInfo.getPlatform() == 3 ? R.string.qq_login_fail : R.string.wx_login_fail));
            }
            return;
        }
        String bodyStr = PhpParamCipher.decryptString(body);
        LoginResponseInfo loginResponseInfo = JsonUtil.fromJson(bodyStr, LoginResponseInfo.class);
        // Read before any outcome is acted on, so the comparison below uses the value stored
        // before this reply.
        String savedToken = AccountManager.getInstance(this.model.context).getLoginToken();
        // A returned login token that differs from the stored value posts event 38
        if (!(loginResponseInfo == null || loginResponseInfo.getData() == null || TextUtils.isEmpty(loginResponseInfo.getData().getLogin_token()) || loginResponseInfo.getData().getLogin_token().equals(savedToken))) {
            // A null reply, missing data, an empty token or a match with the stored token all skip
            // this post, and the post happens even when the reply code is not "0".
            EventBus.getInstance().postEvent(38);
        }
        // A reply that fails to parse after a non-empty body reports the platform failure string.
        if (loginResponseInfo != null) {
            if ("0".equals(loginResponseInfo.getCode())) {
                // Called even with a null listener, which is passed to the model as is.
                this.model.checkCoolingOffThenLogin(loginResponseInfo, this.loginInfo.getPlatform(), this.listener);
            } else if (this.listener != null) {
                this.listener.onLoginFailed(this.loginInfo.getPlatform(), -1, loginResponseInfo.getMessage());
            }
        } else if (this.listener != null) {
            this.listener.onLoginFailed(this.loginInfo.getPlatform(), -1, this.model.context.getString(this.loginInfo.getPlatform() == 35 ? R.string.douyin_login_fail : this.loginInfo.getPlatform() == 3 ? R.string.qq_login_fail : R.string.wx_login_fail));
        }
    }
}
