/*
 * Records the outcome of one poll request on the PollingBase that sent it, clearing its requesting
 * flag and stamping lastPollMillis on both success and failure.
 */
package com.calneza.polling;

import android.text.TextUtils;

import com.calneza.business.log.Logger;
import com.calneza.business.net.ResponseCallback;

class PollResponseHandler implements ResponseCallback {
    final PollingBase manager;

    PollResponseHandler(PollingBase manager) {
        this.manager = manager;
    }

    @Override // com.calneza.business.net.ResponseCallback
    public void onFailure(String str) {
        // The count is checked before the increment below, so failures at counts 0, 1 and 2 each
        // schedule a retry 30 s later. That allows at most three retries until a timer tick or a
        // manual poll resets the count.
        if (this.manager.failCount < 3) {
            this.manager.initialDelaySeconds = 1L;
            this.manager.scheduleRetry();
        }
        this.manager.failCount++;
        this.manager.lastPollMillis = System.currentTimeMillis();
        this.manager.requesting = false;
    }

    @Override // com.calneza.business.net.ResponseCallback
    public void onSuccess(String str) {
        Logger.info("polling: " + str);
        // An empty body skips parsing and keeps failCount, but it still reaches onResponse.
        if (!TextUtils.isEmpty(str)) {
            this.manager.applyConfig(str);
            this.manager.failCount = 0;
        }
        this.manager.onResponse(str);
        this.manager.lastPollMillis = System.currentTimeMillis();
        this.manager.requesting = false;
    }
}
