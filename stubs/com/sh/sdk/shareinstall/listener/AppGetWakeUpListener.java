// Stand-in for ShareInstall's wake-up-params answer.
package com.sh.sdk.shareinstall.listener;

public interface AppGetWakeUpListener {
    void onGetWakeUpFinish(String data);
}
