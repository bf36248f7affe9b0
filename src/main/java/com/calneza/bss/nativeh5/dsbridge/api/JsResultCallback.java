/*
 * Forwards each script string from a JsCallback source, unchanged, to the bridge stream handler's
 * onSuccess so network code can answer the page.
 */
package com.calneza.bss.nativeh5.dsbridge.api;

import com.calneza.bss.nativeh5.dsbridge.StreamCallback;
import com.calneza.h5.network.JsCallback;

class JsResultCallback implements JsCallback {
    final DsBridgeApi api;
    final StreamCallback handler;

    JsResultCallback(DsBridgeApi api, StreamCallback handler) {
        this.api = api;
        this.handler = handler;
    }

    @Override
    public void onScript(String script) {
        handler.onSuccess(script);
    }
}
