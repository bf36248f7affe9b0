/*
 * Submits real-name and address details for the verified account, adding the shared parameters
 * from getCommonParams. Without an order id, the details go to the exchange endpoint along with a
 * type; with one, they go to the edit endpoint keyed by that order. AuthResponseHandler receives
 * the listener directly and clears loading when the reply arrives.
 */
package com.calneza.app.account;

import android.text.TextUtils;

import com.calneza.bss.login.model.BaseLogin;
import com.calneza.business.ApiUrls;
import com.calneza.business.device.ExtraDeviceInfo;
import com.calneza.business.net.ApiClient;

import java.util.HashMap;
import java.util.Map;

/**
 * 实名制
 */
public class RealNameAuthManager extends BaseLogin {

    boolean loading = false;

    public interface RealNameAuthListener {
        void onError(String error);

        void success();
    }

    /**
     * 提交审核的实名信息
     *
     * @param listener
     */
    public void submitRealName(RealNameAuthListener listener, String withDrawType, String orderId, String userTel, String truthName, String fields, String detail) {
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
        Map<String, String> params = new HashMap<>();
        params.put("", ExtraDeviceInfo.getAccountUid());
        if (TextUtils.isEmpty(orderId)) {
            params.put("type", withDrawType);
        } else {
            params.put("order_id", orderId);
        }
        params.put("mobile", userTel);
        params.put("real_name", truthName);
        params.put("region", fields);
        params.put("address", detail);
        // Common parameters are merged last, so any key they share with the ones above replaces
        // it.
        params.putAll(getCommonParams());
        String url = TextUtils.isEmpty(orderId) ? ApiUrls.exchangeUrl : ApiUrls.editInfoUrl;
        ApiClient.postPhp(url, params, new AuthResponseHandler(this, listener));
    }

}
