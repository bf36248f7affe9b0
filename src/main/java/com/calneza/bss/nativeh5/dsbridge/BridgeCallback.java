/*
 * Receives a typed result through onSuccess; it declares no failure path.
 */
package com.calneza.bss.nativeh5.dsbridge;

public interface BridgeCallback<T> {

    void onSuccess(T data);

}
