/*
 * Unbinds a third-party account. The account uid, the third-party ids and the platform are posted
 * to the unbind URL. completeUnbind saves the account returned after unbinding and sends event
 * code 20.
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

public class ThirdUnBindModel extends BaseLogin {
    private Context context;
    public ThirdUnBindModel(Context context) {
        this.context = context;
    }
    public void unbindThirdAccount(LoginInfo loginInfo, LoginListener loginListener){
        Map<String,String> params = new HashMap<>();
        params.put("",ExtraDeviceInfo.getAccountUid());
        params.put("unionid",loginInfo.getUnionid());
        params.put("openid",loginInfo.getOpenId());
        // Only ids and platform are sent: no profile fields and no common params.
        params.put("usertype",String.valueOf(loginInfo.getPlatform()));

        ApiClient.postPhp(ApiUrls.unbindOtherUrl,params, new ThirdUnBindCallback(this,loginListener,loginInfo));
    }
    /**
     * Like loginAfterBind, this only calls saveAccountInfo, so a reply without data or user info
     * saves nothing.
     */
    void completeUnbind(final LoginResponseInfo mResponseInfo, int platform) {
        EventMessage eventMessage = new EventMessage();
        eventMessage.setWhat(20);
        saveAccountInfo(context, mResponseInfo, platform, eventMessage);
    }
}
