/*
 * Static entry points for polling: startPolling launches the PollingManager singleton's timer, and
 * the lifecycle listener routes foreground events to its due check.
 */
package com.calneza.polling;

import com.calneza.business.app.base.AppForegroundMonitor;

public class PollingController {
    public static AppForegroundMonitor.AppStateListener lifecycleListener = new ForegroundListener();

    static void onAppForegrounded() {
        checkPollDue();
    }

    public static void startPolling() {
        PollingManager.getInstance().start();
    }

    private static void checkPollDue() {
        PollingManager.getInstance().pollIfDue();
    }
}
