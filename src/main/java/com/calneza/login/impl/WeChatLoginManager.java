/*
 * Holds the single WeChat login session. startAuth stores the listener and sends an authorization
 * request through the WeChat SDK. onAuthResult turns result codes into failures. refreshToken
 * reloads the stored token and logs in through WeChatLoginModel, passing whatever listener
 * startAuth last stored.
 */
package com.calneza.login.impl;

import android.content.Context;

import com.calneza.account.login.listener.LoginListener;
import com.calneza.account.token.TokenStorage;
import com.calneza.bss.login.model.WeChatLoginModel;
import com.calneza.business.AppState;
import com.calneza.business.app.account.bean.Oauth2AccessToken;
import com.calneza.business.util.wechat.WxApiManager;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

public class WeChatLoginManager {
    private static WeChatLoginManager instance;
    private IWXAPI wxApi;
    private Oauth2AccessToken token;
    private Context context;
    private LoginListener callback;

    private WeChatLoginManager() {
        context = AppState.getContext();
        token = TokenStorage.loadToken(context, 2);
        WxApiManager apiManager = WxApiManager.getInstance(context);
        wxApi = apiManager.getWxApi();
    }

    public static WeChatLoginManager getInstance() {
        if (null == instance) {
            synchronized (WeChatLoginManager.class) {
                if (null == instance) {
                    instance = new WeChatLoginManager();
                }
            }
        }
        return instance;
    }

    public void refreshToken() {
        // Reads the type-2 token again on each call instead of using the copy loaded at creation.
        token = TokenStorage.loadToken(context, 2);
        WeChatLoginModel loginModel = new WeChatLoginModel();
        loginModel.loginWithWeChat(token, callback);
    }

    public void startAuth(LoginListener callback) {
        this.callback = callback;
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_walk";
        wxApi.sendReq(req);
    }

    public void onAuthResult(int result) {
        // Result 1 becomes error -3 and result 2 becomes error -2, both with type 2 and an empty
        // message. Other values are ignored.
        if (result == 1) {
            if (callback != null) {
                callback.onLoginFailed(2, -3, "");
            }
        } else if (result == 2) {
            if (callback != null) {
                callback.onLoginFailed(2, -2, "");
            }
        }
    }
}
