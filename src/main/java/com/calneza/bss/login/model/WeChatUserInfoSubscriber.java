/*
 * Turns the WeChat userinfo response into a LoginInfo that carries platform 2 and the original
 * OAuth token, then reports it to the model's listener. Both request errors and replies that do
 * not parse become onLoginFailed(2, -2, "").
 */
package com.calneza.bss.login.model;

import com.calneza.bss.login.bean.WeChatInfo;
import com.calneza.business.app.account.bean.LoginInfo;
import com.calneza.business.app.account.bean.Oauth2AccessToken;
import com.calneza.lib.common.util.JsonUtil;
import com.calneza.lib.common.util.StringUtil;

import rx.Subscriber;

class WeChatUserInfoSubscriber extends Subscriber<String> {
    final WeChatLoginModel model;
    final Oauth2AccessToken token;

    WeChatUserInfoSubscriber(WeChatLoginModel model, Oauth2AccessToken token) {
        this.model = model;
        this.token = token;
    }

    /**
     * Nothing happens on completion, because onNext has already reported the result.
     */
    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        if (this.model.listener != null) {
            this.model.listener.onLoginFailed(2, -2, "");
        }
    }

    @Override
    public void onNext(String jsonStr) {
        WeChatInfo weChatInfo = JsonUtil.fromJson(jsonStr, WeChatInfo.class);
        // A reply that fails to parse is reported as a failure.
        if (weChatInfo != null) {
            // The nickname passes through StringUtil.process before it is stored, while the other
            // fields are copied as received.
            String nName = StringUtil.process(weChatInfo.getNickname());
            String figureurl = weChatInfo.getHeadimgurl();
            String unionId = weChatInfo.getUnionid();
            int sex = weChatInfo.getSex();
            LoginInfo info = new LoginInfo();
            info.setPlatform(2);
            info.setOauthToken(this.token);
            info.setSex(sex);
            info.setNickname(nName);
            info.setFigureurl(figureurl);
            info.setUnionid(unionId);
            // With a null listener, the built LoginInfo is dropped.
            if (this.model.listener != null) {
                this.model.listener.onLoginSuccess(info);
            }
        } else if (this.model.listener != null) {
            this.model.listener.onLoginFailed(2, -2, "");
        }
    }
}
