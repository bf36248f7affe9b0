/*
 * Passed to evaluateJavascript by evaluateScript; the script's result value is discarded.
 */
package com.calneza.bss.nativeh5.dsbridge;

import android.webkit.ValueCallback;

class NoopValueCallback implements ValueCallback<String> {
    final SHBridgeHelper bridge;

    NoopValueCallback(SHBridgeHelper shBridge){
        this.bridge = shBridge;
    }
    @Override
    public void onReceiveValue(String value) {

    }
}
