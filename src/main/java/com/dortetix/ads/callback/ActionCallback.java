/*
 * Reports a parameterless success or a failure carrying a message.
 */
package com.dortetix.ads.callback;

public interface ActionCallback {
    void onSuccess();
    void onFail(String errorMsg);
}
