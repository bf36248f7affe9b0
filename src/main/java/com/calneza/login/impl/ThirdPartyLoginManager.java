/*
 * Dispatches a third-party login to QQ, WeChat or the channel SDK and routes the platform's answer
 * back. The caller's listener is kept in callback, and each platform gets a fresh
 * PlatformLoginCallback. On success, that callback either binds the account through ThirdBindModel
 * or logs in through ThirdLoginModel, and both report to the listener. callback and activity are
 * shared fields, so a new login redirects the results of any earlier pending one.
 */
package com.calneza.login.impl;

import android.app.Activity;

import com.channel.sdk.login.ChannelLoginManager;

import com.calneza.account.login.listener.LoginListener;
import com.calneza.bss.login.model.ThirdBindModel;
import com.calneza.bss.login.model.ThirdLoginModel;
import com.calneza.business.app.account.bean.LoginInfo;
import com.calneza.lib.common.util.StringUtil;

public class ThirdPartyLoginManager {
    private static ThirdPartyLoginManager instance;
    private boolean newUser;
    private Activity activity;
    LoginListener callback;

    public static ThirdPartyLoginManager getInstance() {
        if (null == instance) {
            synchronized (ThirdPartyLoginManager.class) {
                if (null == instance) {
                    instance = new ThirdPartyLoginManager();
                }
            }
        }
        return instance;
    }

    public boolean isNewUser() {
        return newUser;
    }

    public void login(Activity activity, boolean isBind, int loginType, LoginListener loginListener) {
        callback = loginListener;
        this.activity = activity;
        PlatformLoginCallback loginCallback = new PlatformLoginCallback(isBind);
        // Type 3 is QQ, 2 is WeChat and 35 is the channel SDK. Any other value starts nothing, and
        // this call never reaches the listener.
        switch (loginType) {
            case 3:
                QqLoginManager.getInstance().startLogin(this.activity, loginCallback);
                break;
            case 2:
                WeChatLoginManager.getInstance().startAuth(loginCallback);
                break;
            case 35:
                ChannelLoginManager.onPayCallback(this.activity, loginCallback);
                break;
            default:
                break;
        }
    }

    class PlatformLoginCallback implements LoginListener {
        final ThirdPartyLoginManager outer = ThirdPartyLoginManager.this;
        boolean isBind;

        public PlatformLoginCallback(boolean isBind) {
            this.isBind = isBind;
        }

        @Override
        public void onLoginSuccess(LoginInfo loginInfo) {
            // The nickname is filtered through StringUtil before either model sees it.
            loginInfo.setNickname(StringUtil.filter(loginInfo.getNickname()));
            if (isBind) {
                new ThirdBindModel(activity).bindThirdAccount(loginInfo, new ThirdBindCallback(this, loginInfo));
            } else {
                new ThirdLoginModel(activity).loginThird(loginInfo, callback);
            }
        }

        @Override
        public void onLoginFailed(int loginType, int errorCode, String errorMsg) {
            // Failures skip both models and go straight to the caller's listener.
            callback.onLoginFailed(loginType, errorCode, errorMsg);
        }
    }
}
