// Stand-in for the Douyin sign-in shell (login type 35): answers a signed-in test user.
package com.channel.sdk.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.calneza.account.login.listener.LoginListener;
import com.calneza.business.app.account.bean.LoginInfo;
import com.calneza.business.app.account.bean.Oauth2AccessToken;

import java.util.UUID;

public class ChannelLoginManager {
    private static final int CHANNEL_LOGIN_TYPE = 35;

    public static void onPayCallback(Activity activity, final LoginListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Oauth2AccessToken token = new Oauth2AccessToken();
                token.setUid(UUID.nameUUIDFromBytes("douyin-test-user".getBytes()).toString().replace("-", ""));
                token.setToken(UUID.randomUUID().toString().replace("-", ""));
                LoginInfo info = new LoginInfo();
                info.setPlatform(CHANNEL_LOGIN_TYPE);
                info.setNickname("抖音测试用户");
                info.setOauthToken(token);
                listener.onLoginSuccess(info);
            }
        });
    }
}
