/*
 * Callback for an integer result code paired with an order id, as PayResultCallback uses it.
 */
package com.calneza.bss.nativeh5.dsbridge.callback;

public interface ResultCallback {
    void onResult(int result, String orderId);
}
