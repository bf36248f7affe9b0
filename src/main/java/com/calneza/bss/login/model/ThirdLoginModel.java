/*
 * Logs in with a third-party account. loginThird posts the profile, the visitor flag, the invite
 * source and the common params, and ThirdLoginCallback handles the reply. checkCoolingOffThenLogin
 * runs the cooling-off check, and completeLogin saves the account through finishLogin.
 */
package com.calneza.bss.login.model;

import android.content.Context;

import com.calneza.account.login.listener.LoginListener;
import com.calneza.bss.login.bean.FlagBean;
import com.calneza.bss.login.bean.LoginResponseInfo;
import com.calneza.business.ApiUrls;
import com.calneza.business.antiaddiction.AntiAddictionController;
import com.calneza.business.app.account.bean.LoginInfo;
import com.calneza.business.device.DeviceInfo;
import com.calneza.business.device.ExtraDeviceInfo;
import com.calneza.business.net.ApiClient;

import java.util.HashMap;
import java.util.Map;

public class ThirdLoginModel extends BaseLogin {
    Context context;
    public ThirdLoginModel(Context context){
        this.context = context;
    }
    public void loginThird(LoginInfo loginInfo, LoginListener loginListener) {
        Map<String, String> params = new HashMap<>();
        params.put("unionid", loginInfo.getUnionid());
        params.put("openid", loginInfo.getOpenId());
        params.put("usertype", String.valueOf(loginInfo.getPlatform()));
        params.put("", String.valueOf(loginInfo.getSex()));
        params.put("figureurl", loginInfo.getFigureurl());
        params.put("nickname", loginInfo.getNickname());
        params.put("from_visitor", DeviceInfo.getLoginFlag());
        params.put("invitecode", ExtraDeviceInfo.getShareInstallInviteCode());
        params.put("from", ExtraDeviceInfo.getShareInstallFrom());
        // The common params are added last, so they overwrite any earlier entry with the same key.
        params.putAll(getCommonParams());

        ApiClient.postPhp(ApiUrls.loginWithOtherAccountUrl, params, new ThirdLoginCallback(this, loginListener, loginInfo));
    }
    /**
     * The cooling-off outcome goes to ThirdLoginCoolingOffCallback, which keeps the response,
     * login type and listener for the next step.
     */
    void checkCoolingOffThenLogin(LoginResponseInfo loginResponseInfo, int loginType, LoginListener listener){
        checkCoolingOff(context, loginResponseInfo, new ThirdLoginCoolingOffCallback(this, loginResponseInfo, loginType,listener));
    }
    /**
     * Does nothing when data is missing. The anti-addiction flag is cleared first; finishLogin
     * with isMarkLogin false then sets it back to true for any non-zero platform. Platform 0
     * leaves it false and sends event 18.
     */
    void completeLogin(LoginResponseInfo responseInfo, int platform) {
        if (responseInfo.getData() == null) {
            return;
        }
        AntiAddictionController.getInstance().setLoggedIn(false);
        FlagBean.Builder builder = new FlagBean.Builder();
        builder.setEnabled(true);
        FlagBean flagBean = builder.build();
        super.finishLogin(context, responseInfo, platform, false, flagBean);
    }
}
