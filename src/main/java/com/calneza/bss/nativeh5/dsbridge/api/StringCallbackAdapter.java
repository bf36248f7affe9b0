package com.calneza.bss.nativeh5.dsbridge.api;

import com.calneza.bss.nativeh5.dsbridge.ResponseCallback;
import com.calneza.core.h5.network.StringCallback;

class StringCallbackAdapter implements StringCallback {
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
