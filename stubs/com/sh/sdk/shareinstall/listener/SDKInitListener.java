// Stand-in for ShareInstall's init answer.
package com.sh.sdk.shareinstall.listener;

public interface SDKInitListener {
    void onSuccess();

    void onError(String message);
}
