/*
 * Sends two requests, each carrying ExtraDeviceInfo.getAccountUid as lt. clearRiskState posts only
 * that value and reports through VerifyRequestCallback. checkSmsCode adds the entered SMS code and
 * reports through CheckSmsCallback. Both callbacks read the package-private listener to pass
 * results back.
 */
package com.calneza.bss.login.model;

import android.content.Context;

import com.calneza.business.ApiUrls;
import com.calneza.business.device.ExtraDeviceInfo;
import com.calneza.business.net.ApiClient;
import com.calneza.account.LoginCallback;

import java.util.HashMap;
import java.util.Map;

public class SmsVerifyModel extends BaseLogin {
    private Context context;
    LoginCallback listener;

    public SmsVerifyModel(Context context, LoginCallback listener) {
        this.context = context;
        this.listener = listener;
    }

    public void clearRiskState() {
        Map<String, String> params = new HashMap<>();
        params.put("lt", ExtraDeviceInfo.getAccountUid());
        ApiClient.postPhp(ApiUrls.sendChangeBindSmsUrl, params, new VerifyRequestCallback(this));
    }

    public void checkSmsCode(String smsCode) {
        Map<String, String> params = new HashMap<>();
        params.put("lt", ExtraDeviceInfo.getAccountUid());
        // The code is sent as given, with no length or format check here.
        params.put("sms_code", smsCode);
        ApiClient.postPhp(ApiUrls.checkChangeBindSmsCodeUrl, params, new CheckSmsCallback(this));
    }
}
