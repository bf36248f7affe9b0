/*
 * Adapts the network layer's string ResultCallback to the bridge by passing each result string,
 * unchanged, to the handler's onSuccess; it never reports a failure.
 */
package com.calneza.bss.nativeh5.dsbridge.api;

import com.calneza.bss.nativeh5.dsbridge.ResponseCallback;
import com.calneza.h5.network.ResultCallback;

class StringCallbackAdapter implements ResultCallback {
    final CocosApi api;
    final ResponseCallback handler;

    StringCallbackAdapter(CocosApi api, ResponseCallback handler) {
        this.api = api;
        this.handler = handler;
    }

    @Override
    public void onResult(String string) {
        handler.onSuccess(string);
    }
}
