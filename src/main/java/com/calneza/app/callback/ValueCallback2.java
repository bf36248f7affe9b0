/*
 * Generic callback that receives one typed result plus a separate completion signal.
 */
package com.calneza.app.callback;

public interface ValueCallback2<T> {

    void onResult(T result);

    void onComplete();

}
