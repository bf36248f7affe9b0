/*
 * Result channel passed to asynchronous WebView bridge methods; ResultForwarder implements it.
 */
package com.calneza.bss.nativeh5.dsbridge;

public interface StreamCallback<T> {


    void onSuccess(T data);

    void onFailure(String message);

    void complete();

}
