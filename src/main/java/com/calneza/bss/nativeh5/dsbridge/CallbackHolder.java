/*
 * Holds the success and failure callback names that registerMethodAsync stores per key in
 * SHBridgeHelper's asyncCalls map.
 */
package com.calneza.bss.nativeh5.dsbridge;

public class CallbackHolder {

    private String callbackName;
    private String failCallbackName;

    public void setCallbackName(String callbackName) {
        this.callbackName = callbackName;
    }

    public void setFailCallbackName(String failCallbackName) {
        this.failCallbackName = failCallbackName;
    }
}
