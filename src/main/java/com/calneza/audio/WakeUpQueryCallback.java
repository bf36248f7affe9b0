/*
 * Handles the reply to the wake-up query that ShareInstallManager.getWakeUpParams starts. Both
 * paths first unregister this callback through the manager. On a reply the config is not read: the
 * stored intent and listener go to a helper with the manager's context. On error the listener is
 * given "" unless the check on it holds.
 */
package com.calneza.audio;

import android.content.Intent;

import com.sh.sdk.shareinstall.b.c.i;
import com.sh.sdk.shareinstall.business.helper.j;
import com.sh.sdk.shareinstall.listener.AppGetWakeUpListener;

/**
 * Callback for the wake-up query. Unlike InstallQueryCallback, it passes the intent to the helper
 * whatever config arrives.
 */
class WakeUpQueryCallback extends com.sh.sdk.shareinstall.b.b.a.b_2 {

    final AppGetWakeUpListener listener;

    final Intent intent;

    final ShareInstallManager manager;

    WakeUpQueryCallback(ShareInstallManager manager, Intent intent, AppGetWakeUpListener listener) {
        this.manager = manager;
        this.intent = intent;
        this.listener = listener;
    }

    @Override
    public void a(com.sh.sdk.shareinstall.a.a_2 config) {
        this.manager.unregister(this);
        new j().a(this.manager.context, this.intent, this.listener);
    }

    @Override
    public void onError() {
        this.manager.unregister(this);
        if (!i.a(this.listener)) {
            this.listener.onGetWakeUpFinish("");
        }
    }
}
