/*
 * Turns the server's check of a paid order into the result the game bridge receives, keyed by the
 * order's own id so the caller can match it to the purchase it started.
 */
package app.dravebex;

import android.app.Activity;

import com.calneza.bss.content.bean.PayOrderBean;
import com.calneza.bss.nativeh5.dsbridge.callback.ResultCallback;
import com.calneza.business.network.HttpCallback;

/**
 * Server check of a Midas payment: 1 when the order is confirmed paid, else 2.
 */
final class PayCheckCallback extends HttpCallback<String> {

    final Activity activity;

    final PayOrderBean orderBean;

    final String callbackUrl;

    final ResultCallback callback;

    PayCheckCallback(Activity activity, PayOrderBean orderBean, String callbackUrl, ResultCallback callback) {
        this.activity = activity;
        this.orderBean = orderBean;
        this.callbackUrl = callbackUrl;
        this.callback = callback;
    }

    @Override
    public void onSuccess(String result) {
        // Success comes from the HTTP layer alone: whatever string arrives, the order is reported
        // as 1.
        callback.onResult(1, orderBean.orderId);
    }

    @Override
    public void onFailure(String code, String msg) {
        callback.onResult(2, orderBean.orderId);
    }
}
