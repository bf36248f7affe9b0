/*
 * Builds a LoginInfo from a QQ user-info JSON response, using the avatar, the nickname, the mapped
 * gender and the token loaded from TokenStorage key 3, which is where QQTokenCallback saves it. It
 * reports the info and finishes the activity; any exception reports result 2 instead.
 */
package com.calneza.bss.login.view.activity;

import com.calneza.account.token.TokenStorage;
import com.calneza.business.app.account.bean.LoginInfo;
import com.calneza.business.app.account.bean.Oauth2AccessToken;

import org.json.JSONObject;

class QQUserInfoCallback
        extends QQLoginActivity.LoginListener {
    final QQLoginActivity activity;

    QQUserInfoCallback(QQLoginActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    protected void handleJsonResponse(JSONObject response) {
        int sex;
        try {
            String avatar = response.getString("figureurl_qq_2");
            String nick_name = response.getString("nickname");
            String gender = response.getString("gender");
            // The gender text maps to a sex code: "男" gives 1, "女" gives 2, and anything else,
            // including an empty string, gives 0.
            if (gender.equals("男")) {
                sex = 1;
            } else if (gender.equals("女")) {
                sex = 2;
            } else {
                sex = 0;
            }
            Oauth2AccessToken accessToken = TokenStorage.loadToken(this.activity, 3);
            LoginInfo info = new LoginInfo(3, accessToken, sex, nick_name, "", avatar);
            // The union id is given the same value as the open id.
            info.setUnionid(info.getOpenId());
            this.activity.reportLoginInfo(info);
            this.activity.finish();
        } catch (Exception e) {
            e.printStackTrace();
            this.activity.finish();
            this.activity.reportLoginResult(2);
        }
    }
}
