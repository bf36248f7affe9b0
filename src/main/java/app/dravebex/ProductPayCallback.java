/*
 * Handles the reply of the product order request. A reply with code "0", a data object and an
 * order id goes on to YsdkLoginManager.sendPayOrder with the data's callback_url. Any other
 * outcome ends the purchase with 2 and order id "-1", since no server order id is known.
 */
package app.dravebex;

import android.app.Activity;

import com.calneza.app.account.PayManager;
import com.calneza.bss.content.bean.PayOrderBean;
import com.calneza.bss.nativeh5.dsbridge.callback.ResultCallback;
import com.calneza.business.common.toast.ToastShortcuts;
import com.calneza.lib.common.util.JsonUtil;

import org.json.JSONObject;

/**
 * Reply of create_order. A created order goes on to the YSDK order; anything else reports 2.
 */
final class ProductPayCallback implements PayManager.PayListener {

    final ResultCallback callback;

    final Activity activity;

    final int productId;

    ProductPayCallback(ResultCallback callback, Activity activity, int productId) {
        this.callback = callback;
        this.activity = activity;
        this.productId = productId;
    }

    @Override
    public void onPaySuccess(String key) {
        try {
            JSONObject json = new JSONObject(key);
            JSONObject data = json.optJSONObject("data");
            // The code is compared as a string; a numeric 0 in the JSON also matches, because
            // optString converts it to "0".
            if ("0".equals(json.optString("code")) && data != null) {
                PayOrderBean orderBean = JsonUtil.fromJson(data.toString(), PayOrderBean.class);
                if (orderBean != null && orderBean.orderId != null) {
                    YsdkLoginManager.sendPayOrder(activity, orderBean, data.optString("callback_url"), callback);
                    return;
                }
            }
            // Reached when the code is not "0" or the order lacks data or an id; an absent message
            // gives an empty string.
            ToastShortcuts.showLongToast(json.optString("message"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        callback.onResult(2, "-1");
    }

    @Override
    public void onPayFailure() {
        callback.onResult(2, "-1");
    }
}
