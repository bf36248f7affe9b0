/*
 * Builds the parameter maps for mobile-number requests, posts them through ApiClient.postPhp, and
 * finishes a login once a reply is accepted. Each request attaches a callback that holds this
 * model and reads its package-private context and listener to report back. mobileLogin and
 * mobileLoginWithVerify share one endpoint and MobileLoginCallback. registerByMobile also merges
 * BaseLogin's getCommonParams, and completeLogin hands a parsed reply to BaseLogin.finishLogin.
 */
package com.calneza.bss.login.model;

import android.content.Context;
import android.text.TextUtils;

import com.calneza.bss.login.bean.FlagBean;
import com.calneza.bss.login.bean.LoginResponseInfo;
import com.calneza.business.ApiUrls;
import com.calneza.business.device.DeviceInfo;
import com.calneza.business.device.ExtraDeviceInfo;
import com.calneza.business.net.ApiClient;
import com.calneza.account.LoginCallback;

import java.util.HashMap;
import java.util.Map;

public class MobileLoginModel extends BaseLogin {
    /**
     * Read directly by callbacks in this package, so these fields cannot be made private; both are
     * set once in the constructor.
     */
    Context context;
    LoginCallback listener;

    public MobileLoginModel(Context context, LoginCallback listener) {
        this.context = context;
        this.listener = listener;
    }

    public void requestSmsCode(String mobile, String type) {
        Map<String, String> params = new HashMap<>();
        params.put("mobile_num", mobile);
        params.put("type", type);
        ApiClient.postPhp(ApiUrls.sendSmsCodeUrl, params, new MessageResultCallback(this));
    }

    /**
     * putAll runs last, so any key from getCommonParams that matches one set above replaces that
     * value.
     */
    public void registerByMobile(String mobile, String sms, String sign, String is_fast) {
        Map<String, String> params = new HashMap<>();
        params.put("mobile_num", mobile);
        params.put("sms_code", sms);
        params.put("rid", sign);
        params.put("from_visitor", DeviceInfo.getLoginFlag());
        params.put("re_register_confirm", is_fast);
        params.put("invitecode", ExtraDeviceInfo.getShareInstallInviteCode());
        params.put("from", ExtraDeviceInfo.getShareInstallFrom());
        params.putAll(getCommonParams());
        ApiClient.postPhp(ApiUrls.loginWithMessageUrl, params, new LoginResponseCallback(this));
    }

    /**
     * Runs BaseLogin's cooling-off check first, and what follows is left to LoginStateCallback,
     * which receives both this model and the reply.
     */
    final void loginWithInfo(LoginResponseInfo loginResponseInfo) {
        checkCoolingOff(context, loginResponseInfo, new LoginStateCallback(this, loginResponseInfo));
    }

    public void mobileLogin(String mobile, String sms, int loginType) {
        mobileLoginWithVerify(mobile, sms, loginType, null);
    }

    public void mobileLoginWithVerify(String mobile, String sms, int loginType, String verifyStr) {
        Map<String, String> params = new HashMap<>();
        params.put("lt", ExtraDeviceInfo.getAccountUid());
        params.put("mobile_num", mobile);
        params.put("sms_code", sms);
        params.put("from_visitor", DeviceInfo.getLoginFlag());
        params.put("invitecode", ExtraDeviceInfo.getShareInstallInviteCode());
        params.put("from", ExtraDeviceInfo.getShareInstallFrom());
        // A null verifyStr, as sent by mobileLogin, and an empty string both leave verify_str out
        // of the request.
        if (!TextUtils.isEmpty(verifyStr)) {
            params.put("verify_str", verifyStr);
        }
        ApiClient.postPhp(ApiUrls.bindMobileAccountUrl, params, new MobileLoginCallback(this, loginType));
    }

    void completeLogin(LoginResponseInfo loginInfo, int loginType) {
        LoginResponseInfo.DataBean data = loginInfo.getData();
        // A reply without a data section finishes nothing. Otherwise an enabled FlagBean and false
        // go to finishLogin together with the caller's login type.
        if (data == null) {
            return;
        }
        FlagBean.Builder builder = new FlagBean.Builder();
        builder.setEnabled(true);
        FlagBean extraInfo = builder.build();
        super.finishLogin(this.context, loginInfo, loginType, false, extraInfo);
    }
}
