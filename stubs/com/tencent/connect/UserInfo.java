// Stand-in for the QQ open SDK profile request: a signed-in token gets the test user's profile.
package com.tencent.connect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfo {
    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    public void getUserInfo(final IUiListener listener) {
        final Object answer;
        if (token == null || !token.isSessionValid()) {
            answer = new UiError(100030, "token invalid", null);
        } else {
            // Every valid token gets this same fixed profile, whatever its open id; the real SDK
            // asks QQ's servers for that user's profile.
            JSONObject profile = new JSONObject();
            try {
                profile.put("ret", 0);
                profile.put("msg", "");
                profile.put("nickname", "QQ测试用户");
                profile.put("gender", "男");
                profile.put("figureurl_qq_1", "");
                profile.put("figureurl_qq_2", "");
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            answer = profile;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (answer instanceof UiError) {
                    listener.onError((UiError) answer);
                } else {
                    listener.onComplete(answer);
                }
            }
        });
    }
}
