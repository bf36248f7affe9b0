/*
 * Runs when the dialog it is attached to is dismissed. It reads the anti-addiction controller's
 * latest message, then either continues with CocosApi.doPay using the saved params and handler, or
 * replies with a fixed JSON error carrying code -1.
 */
package com.calneza.bss.nativeh5.dsbridge.api;

import android.content.DialogInterface;

import com.calneza.bss.nativeh5.dsbridge.ResponseCallback;
import com.calneza.business.antiaddiction.AntiAddictionController;
import com.xm.xmantiaddiction.bean.AntiAddictionMsg;

import org.json.JSONObject;

class PayDismissListener implements DialogInterface.OnDismissListener {
    final CocosApi api;
    final JSONObject params;
    final ResponseCallback handler;

    PayDismissListener(CocosApi api,
                       JSONObject params, ResponseCallback handler) {
        this.api = api;
        this.params = params;
        this.handler = handler;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        AntiAddictionMsg message = AntiAddictionController.getInstance().getMessage();
        // Only statuses "3" and "4" let payment go on; a null message or any other status fails
        // the request.
        if ((message != null && "3".equals(message.getStatus())) ||
            (message != null && "4".equals(message.getStatus()))) {
            api.doPay(params, handler);
        } else {
            handler.onSuccess("{\"code\":-1,\"message\":\"支付失败\"}");
        }
    }
}
