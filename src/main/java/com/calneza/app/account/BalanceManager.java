/*
 * Requests the verified account's balance and user info, with the loading flag guarding against
 * overlapping requests. loadBalance stores the listener and posts the account uid to the balance
 * endpoint; UserInfoResponseHandler decodes the reply through parseUserInfo, reports it and clears
 * loading. Nothing is cached between calls.
 */
package com.calneza.app.account;

import com.calneza.bss.content.bean.UserInfo;
import com.calneza.business.ApiUrls;
import com.calneza.business.device.ExtraDeviceInfo;
import com.calneza.business.crypto.PhpParamCipher;
import com.calneza.business.net.ApiClient;
import com.calneza.lib.common.util.JsonUtil;

import java.util.HashMap;
import java.util.Map;

public class BalanceManager {

    boolean loading = false;
    BalanceListener listener;

    public interface BalanceListener {
        void balanceSuccess(UserInfo userInfo);
    }

    /**
     * 获取余额
     *
     * @param listener
     */
    public void loadBalance(BalanceListener listener) {
        if (listener == null) {
            return;
        }
        if (!ExtraDeviceInfo.isAccountVerified()) {
            return;
        }
        if (loading) {
            return;
        }
        loading = true;
        this.listener = listener;

        Map<String, String> params = new HashMap<>();
        params.put("", ExtraDeviceInfo.getAccountUid());
        ApiClient.postPhp(ApiUrls.userInfoBalanceUrl, params, new UserInfoResponseHandler(this));
    }

    /**
     * Decrypts the encrypted reply body, then maps the JSON onto UserInfo; the handler checks the
     * result for null before reporting it.
     */
    UserInfo parseUserInfo(String result) {
        String json = PhpParamCipher.decryptString(result);
        return JsonUtil.fromJson(json, UserInfo.class);
    }

}
