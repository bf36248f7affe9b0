/*
 * Callback with a single no-argument notice that some operation has finished.
 */
package com.calneza.bss.nativeh5.dsbridge.callback;

public interface CompleteCallback {
    void onComplete();
}
