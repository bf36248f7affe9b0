/*
 * Handles the JSON returned by a QQ login. It stores openid, access_token and expires_in as an
 * Oauth2AccessToken under TokenStorage key 3 and passes the same values to the activity's tencent
 * instance. It then starts a user-info request that the activity's fallbackListener answers. Any
 * missing key or other exception reports result 2 and finishes the activity.
 */
package com.calneza.bss.login.view.activity;

import com.calneza.account.token.TokenStorage;
import com.calneza.business.app.account.bean.Oauth2AccessToken;
import com.calneza.business.common.toast.ToastDispatcher;
import com.tencent.connect.UserInfo;

import org.json.JSONObject;

class QQTokenCallback
        extends QQLoginActivity.LoginListener {
    final QQLoginActivity activity;

    QQTokenCallback(QQLoginActivity activity) {
        // LoginListener is an inner class of QQLoginActivity, so this constructor needs a
        // qualified super call to bind the enclosing activity instance.
        activity.super();
        this.activity = activity;
    }

    @Override
    protected void handleJsonResponse(JSONObject response) {
        try {
            String uid = response.getString("openid");
            long expires_in = response.getLong("expires_in");
            String access_token = response.getString("access_token");
            Oauth2AccessToken accessToken = new Oauth2AccessToken();
            accessToken.setExpiresIn(expires_in + "");
            accessToken.setToken(access_token);
            accessToken.setUid(uid);
            TokenStorage.saveToken(this.activity, 3, accessToken);
            // setAccessToken and setOpenId must run before getQQToken on the user-info line,
            // because that request is built from these values.
            this.activity.tencent.setAccessToken(access_token, expires_in + "");
            this.activity.tencent.setOpenId(uid);
            new UserInfo(this.activity, this.activity.tencent.getQQToken()).getUserInfo(this.activity.fallbackListener);
            ToastDispatcher.show4(this.activity.getApplicationContext(), "正在获取授权信息", 0);
        } catch (Exception e) {
            e.printStackTrace();
            this.activity.reportLoginResult(2);
            this.activity.finish();
        }
    }
}
