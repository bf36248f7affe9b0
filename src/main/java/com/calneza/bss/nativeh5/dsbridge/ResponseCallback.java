/*
 * Result channel given to asynchronous Cocos API methods; send and run are shortcuts that forward
 * to onSuccess through an unchecked cast.
 */
package com.calneza.bss.nativeh5.dsbridge;

public interface ResponseCallback<T> extends BridgeCallback<T> {


    void onSuccess(T data);

    void onFailure(String message);

    default void send(Object data) {
        onSuccess((T) data);
    }

    default void run(String data) {
        onSuccess((T) data);
    }

}
