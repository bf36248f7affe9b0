/*
 * Binds a third-party account to the current account. bindThirdAccount posts the third-party ids,
 * profile and invite source to the bind URL, and ThirdBindCallback receives the reply.
 * loginAfterBind saves a returned account.
 */
package com.calneza.bss.login.model;

import android.content.Context;

import com.calneza.account.login.listener.LoginListener;
import com.calneza.bss.login.bean.LoginResponseInfo;
import com.calneza.business.ApiUrls;
import com.calneza.business.app.account.bean.LoginInfo;
import com.calneza.business.device.ExtraDeviceInfo;
import com.calneza.business.event.message.EventMessage;
import com.calneza.business.net.ApiClient;

import java.util.HashMap;
import java.util.Map;

public class ThirdBindModel extends BaseLogin{
    /**
     * Context supplied by the caller; loginAfterBind saves the account with it.
     */
    Context context;
    public ThirdBindModel(Context context){
        this.context = context;
    }
    public void bindThirdAccount(LoginInfo loginInfo, LoginListener loginListener) {
        // Unlike loginThird, no getCommonParams entries are added to this request.
        Map<String, String> params = new HashMap<>();
        params.put("", ExtraDeviceInfo.getAccountUid());
        params.put("unionid", loginInfo.getUnionid());
        params.put("openid", loginInfo.getOpenId());
        params.put("usertype", String.valueOf(loginInfo.getPlatform()));
        params.put("", String.valueOf(loginInfo.getSex()));
        params.put("figureurl", loginInfo.getFigureurl());
        params.put("nickname", loginInfo.getNickname());
        // The invite code and its source come from ExtraDeviceInfo, not from loginInfo.
        params.put("invitecode", ExtraDeviceInfo.getShareInstallInviteCode());
        params.put("from", ExtraDeviceInfo.getShareInstallFrom());

        ApiClient.postPhp(ApiUrls.bindOtherUrl, params, new ThirdBindCallback(this, loginListener, loginInfo));
    }
    /**
     * Saves with event code 16 and skips finishLogin, so no anti-addiction, crash-report or token
     * step runs.
     */
    void loginAfterBind(LoginResponseInfo mResponseInfo, int platform) {
        EventMessage eventMessage = new EventMessage();
        eventMessage.setWhat(16);
        saveAccountInfo(context, mResponseInfo, platform, eventMessage);
    }
}
