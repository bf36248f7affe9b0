/*
 * Runs on every timer period and resets failCount first, so each scheduled poll gets its own retry
 * budget.
 */
package com.calneza.polling;

import java.util.TimerTask;

class PollTask extends TimerTask {
    final PollingBase manager;

    PollTask(PollingBase manager) {
        this.manager = manager;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public void run() {
        manager.failCount = 0;
        manager.requestPoll();
    }
}
