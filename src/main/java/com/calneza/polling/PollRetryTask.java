/*
 * Posted by scheduleRetry; after the delay it sends another poll without resetting failCount, so
 * the retry limit still applies.
 */
package com.calneza.polling;

class PollRetryTask implements Runnable {
    final PollingBase manager;

    PollRetryTask(PollingBase manager) {
        this.manager = manager;
    }

    @Override // java.lang.Runnable
    public void run() {
        manager.requestPoll();
    }
}
