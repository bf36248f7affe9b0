/*
 * Bridges the ShareInstall cloud-config request to an SDKInitListener through ShareInstallManager.
 * Each of a, b and onError either stores the config or reports a failure. b does not unregister
 * the callback unless it falls through to onError.
 */
package com.calneza.audio;

import com.sh.sdk.shareinstall.b.c.i;
import com.sh.sdk.shareinstall.listener.SDKInitListener;

class ConfigRequestCallback extends com.sh.sdk.shareinstall.b.b.a.b_2 {

    final SDKInitListener listener;

    final ShareInstallManager manager;

    ConfigRequestCallback(ShareInstallManager manager, SDKInitListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void a(com.sh.sdk.shareinstall.a.a_2 config) {
        this.manager.setConfig(config);
        this.manager.unregister(this);
        a();
        // When i.a(config) returns true, the result is treated as a failure and routed to onError,
        // as in b. Otherwise success is reported and the first-launch mark is cleared.
        if (i.a(config)) {
            onError();
        } else {
            this.manager.notifySuccess(this.listener);
            this.manager.clearFirstLaunch();
        }
    }

    @Override
    public void b(com.sh.sdk.shareinstall.a.a_2 config) {
        this.manager.setConfig(config);
        a();
        if (i.a(config)) {
            onError();
        }
    }

    @Override
    public void onError() {
        this.manager.unregister(this);
        a();
        this.manager.notifyError(this.listener, "云控参数获取失败");
    }

    private void a() {
    }
}
