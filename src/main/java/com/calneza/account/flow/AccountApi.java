package com.calneza.account.flow;

import android.app.Activity;

import com.calneza.business.ApiUrls;
import com.calneza.business.device.DeviceInfo;
import com.calneza.business.net.ApiClient;

import java.util.HashMap;
import java.util.Map;

/**
 * Asks the server whether a login name already has an account of the given user type. A free name
 * goes straight to onDismiss (bind to it); a taken one asks the player first: log in to that
 * account (onConfirm) or stop (cancel).
 */
public class AccountApi {

    public interface ConfirmListener {
        void onConfirm();

        void onDismiss();

        void cancel();
    }

    public void checkAccount(Activity activity, String loginName, int userType, ConfirmListener listener) {
        Map<String, String> params = new HashMap<>();
        params.putAll(DeviceInfo.getCommonParams());
        params.put("loginname", loginName);
        params.put("usertype", String.valueOf(userType));
        ApiClient.postPhp(ApiUrls.loginNameUserTypeExistUrl, params, new AccountCheckCallback(activity, listener));
    }
}
