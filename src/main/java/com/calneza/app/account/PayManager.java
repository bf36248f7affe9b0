/*
 * Creates a payment order for the verified account. submitPay builds the parameters and posts them
 * through ApiClient.postPhpOnce, and PayResponseHandler then reports the decrypted reply, or a
 * failure, to the stored listener. The loading flag drops new submissions until the reply arrives.
 */
package com.calneza.app.account;

import android.text.TextUtils;

import com.calneza.business.ApiUrls;
import com.calneza.business.device.ExtraDeviceInfo;
import com.calneza.business.net.ApiClient;

import java.util.HashMap;
import java.util.Map;

/**
 * 支付
 */
public class PayManager {

    boolean loading = false;
    PayListener listener;

    public interface PayListener {

        /**
         * 成功，返回解码后的数据
         *
         * @param key
         */
        void onPaySuccess(String key);

        /**
         * 失败
         */
        void onPayFailure();
    }

    /**
     * 提交支付
     *
     * @param listener
     * @param payWay
     * @param mealId
     * @param cbid
     * @param extraParams
     */
    public void submitPay(PayListener listener, int payWay, int mealId, String cbid, Map<String, String> extraParams) {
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
        // Integer arguments are sent as decimal strings; for example, a payWay of 2 becomes "2".
        params.put("pay_type", payWay + "");
        params.put("product_id", mealId + "");
        if (!TextUtils.isEmpty(cbid)) {
            params.put("prop_id", cbid);
        }
        // Extra parameters are merged last, so any key they share with the fixed ones, such as
        // pay_type, overrides it.
        if (extraParams != null) {
            params.putAll(extraParams);
        }
        ApiClient.postPhpOnce(ApiUrls.createOrderUrl, params, new PayResponseHandler(this));
    }

}
