/*
 * Fetches the WeChat user profile for an OAuth token by sending the token and openid as query
 * parameters to the userinfo endpoint. The call runs on RxJava's io scheduler, and its result is
 * delivered on the Android main thread to WeChatUserInfoSubscriber.
 */
package com.calneza.bss.login.model;

import com.calneza.business.app.account.bean.Oauth2AccessToken;
import com.calneza.business.net.ApiService;
import com.calneza.business.net.ServiceProvider;
import com.calneza.account.login.listener.LoginListener;

import java.util.HashMap;
import java.util.Map;

public class WeChatLoginModel {
    private Oauth2AccessToken token;
    /**
     * Package-private so the subscriber can report through it, and each call replaces the previous
     * listener.
     */
    LoginListener listener;

    public void loginWithWeChat(Oauth2AccessToken token, LoginListener listener) {
        this.token = token;
        this.listener = listener;
        Map<String, String> params = new HashMap<>();
        params.put("access_token", token.getToken());
        params.put("openid", token.getUid());
        ServiceProvider.createConverterService(ApiService.class).rxGetQuery("https://api.weixin.qq.com/sns/userinfo", params).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new WeChatUserInfoSubscriber(this, token));
    }
}
