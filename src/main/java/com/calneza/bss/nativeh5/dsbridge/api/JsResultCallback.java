package com.calneza.bss.nativeh5.dsbridge.api;

import com.calneza.bss.nativeh5.dsbridge.StreamCallback;
import com.calneza.h5.network.JsCallback;

class JsResultCallback implements JsCallback {
    final H5Api api;
    final StreamCallback handler;

    JsResultCallback(H5Api api, StreamCallback handler) {
        this.api = api;
        this.handler = handler;
    }

    @Override
    public void onScript(String script) {
        handler.onSuccess(script);
    }
}
