/*
 * Receives the YSDK payment result for one order. Only ret 0 with payState 0 and an Activity
 * context goes on to YsdkLoginManager.checkPayOrder with the same callback; every other case
 * reports 2 with the order id.
 */
package app.dravebex;

import android.app.Activity;
import android.content.Context;

import com.calneza.bss.content.bean.PayOrderBean;
import com.calneza.bss.nativeh5.dsbridge.callback.ResultCallback;
import com.calneza.business.log.Logger;
import com.tencent.ysdk.module.pay.PayListener;
import com.tencent.ysdk.module.pay.PayRet;

/**
 * Midas result. A paid order is confirmed with the server before the game hears of it; anything
 * else reports 2.
 */
final class YsdkPayListener implements PayListener {

    final ResultCallback callback;

    final PayOrderBean orderBean;

    final Context context;

    YsdkPayListener(ResultCallback callback, PayOrderBean orderBean, Context context) {
        this.callback = callback;
        this.orderBean = orderBean;
        this.context = context;
    }

    @Override
    public void OnPayNotify(PayRet payRet) {
        Logger.info("OnPayNotify: " + payRet.ret + ", " + payRet.payState + ", " + payRet.msg);
        // checkPayOrder takes an Activity, so a plain Context such as the application falls to the
        // failure branch even when the payment succeeded.
        if (payRet.ret == 0 && payRet.payState == 0 && context instanceof Activity) {
            YsdkLoginManager.checkPayOrder((Activity) context, orderBean, "", callback);
        } else {
            callback.onResult(2, orderBean.orderId);
        }
    }
}
