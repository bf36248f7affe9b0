// Stand-in for ShareInstall's install-params answer.
package com.sh.sdk.shareinstall.listener;

public interface AppGetInstallListener {
    void onGetInstallFinish(String data);
}
