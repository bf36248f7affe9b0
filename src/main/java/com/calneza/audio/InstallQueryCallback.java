/*
 * Handles the reply to the install query that ShareInstallManager.getInstallParams starts. With a
 * usable config, it unregisters itself and passes the manager's context and app key, a value from
 * the config and the caller's listener to a helper. Otherwise it takes the error path.
 */
package com.calneza.audio;

import com.sh.sdk.shareinstall.b.c.i;
import com.sh.sdk.shareinstall.listener.AppGetInstallListener;

class InstallQueryCallback extends com.sh.sdk.shareinstall.b.b.a.b_2 {

    final AppGetInstallListener listener;

    final ShareInstallManager manager;

    InstallQueryCallback(ShareInstallManager manager, AppGetInstallListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void a(com.sh.sdk.shareinstall.a.a_2 config) {
        // A config that meets this check goes to onError, so the listener gets the same "" as when
        // the request fails.
        if (i.a(config)) {
            onError();
            return;
        }
        this.manager.unregister(this);
        new com.sh.sdk.shareinstall.business.helper.i().a(this.manager.context, this.manager.appKey, config.a(), this.listener);
    }

    @Override
    public void onError() {
        this.manager.unregister(this);
        if (!i.a(this.listener)) {
            this.listener.onGetInstallFinish("");
        }
    }
}
