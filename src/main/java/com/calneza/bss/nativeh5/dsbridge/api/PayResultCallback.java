/*
 * Formats a payment result as JSON for the bridge handler: result 0 with orderId "A1" gives
 * {"result":0,"orderId":"A1"}.
 */
package com.calneza.bss.nativeh5.dsbridge.api;

import com.calneza.bss.nativeh5.dsbridge.ResponseCallback;
import com.calneza.bss.nativeh5.dsbridge.callback.ResultCallback;

class PayResultCallback implements ResultCallback {
    final CocosApi api;
    final ResponseCallback handler;

    PayResultCallback(CocosApi api, ResponseCallback handler) {
        this.api = api;
        this.handler = handler;
    }

    @Override
    public void onResult(int result, String orderId) {
        handler.onSuccess("{\"result\":" +
            result + ",\"orderId\":\"" + orderId + "\"" + "}");
    }
}
