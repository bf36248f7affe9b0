/*
 * Bridges app foreground events to polling: when the app returns to the foreground, it asks
 * PollingController to poll if a full interval has passed. Moving to the background does nothing.
 */
package com.calneza.polling;

import android.app.Activity;

import com.calneza.business.app.base.AppForegroundMonitor;

final class ForegroundListener implements AppForegroundMonitor.AppStateListener {
    ForegroundListener() {
    }

    @Override // com.calneza.business.app.base.AppForegroundMonitor.AppStateListener
    public void onAppBackground(Activity activity) {
    }

    @Override // com.calneza.business.app.base.AppForegroundMonitor.AppStateListener
    public void onAppForeground(Activity activity) {
        PollingController.onAppForegrounded();
    }
}
