/*
 * Schedules repeated POSTs to the app-control polling URL and tracks their state. A
 * java.util.Timer runs PollTask after initialDelaySeconds and then every intervalSeconds.
 * requestPoll sends the subclass's buildParams with a PollResponseHandler, which calls applyConfig
 * and onResponse on success, or scheduleRetry through the Handler on failure. Subclasses supply
 * the parameters, the response parsing and the preference key under which the interval is
 * persisted. The constructor reads that key and calls onInit, so both run before any subclass
 * constructor body.
 */
package com.calneza.polling;

import android.os.Handler;

import com.calneza.business.ApiUrls;
import com.calneza.business.common.tip.Prefs;
import com.calneza.business.net.ApiClient;
import com.calneza.polling.callback.PollingCallback;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public abstract class PollingBase implements PollingCallback {
    protected int failCount;
    /**
     * A Handler built with no arguments binds to the looper of the constructing thread, so retries
     * posted here run on that thread.
     */
    protected Handler handler = new Handler();
    protected long initialDelaySeconds = 1;
    protected long intervalSeconds = 300;
    /**
     * Set at construction, so pollIfDue stays quiet until a full interval after the instance is
     * created.
     */
    protected long lastPollMillis = System.currentTimeMillis();
    public boolean requesting = false;
    protected long requestStartMillis;
    protected boolean started = false;
    protected Timer timer;
    protected TimerTask timerTask;

    protected PollingBase() {
        loadInterval();
    }

    protected abstract java.util.Map<String, String> buildParams();

    protected abstract void applyConfig(String str);

    protected abstract String getConfigKey();

    private void cancelTask() {
        // Copied to a local so that the null check and the cancel act on the same task.
        TimerTask timerTask = this.timerTask;
        if (timerTask != null) {
            timerTask.cancel();
        }
    }

    private void loadInterval() {
        this.intervalSeconds = Prefs.getLong(getConfigKey(), this.intervalSeconds);
        onInit();
    }

    final void requestPoll() {
        // requestStartMillis and requesting are set before the call; PollResponseHandler clears
        // requesting when a result arrives.
        this.requestStartMillis = System.currentTimeMillis();
        this.requesting = true;
        ApiClient.postJson(ApiUrls.appControlPollingUrl, buildParams(), new PollResponseHandler(this));
    }

    private synchronized void restartTimer() {
        // The old task is cancelled before a new one is scheduled on the same Timer; otherwise
        // both would keep firing on their own periods.
        cancelTask();
        startTimer();
    }

    protected void onInit() {
    }

    protected void onResponse(String str) {
    }

    final void scheduleRetry() {
        this.handler.postDelayed(new PollRetryTask(this), 30000L);
    }

    private void startTimer() {
        // The Timer is created once and reused across restarts; only the task is replaced.
        if (this.timer == null) {
            this.timer = new Timer();
        }
        this.timerTask = new PollTask(this);
        // Timer.schedule takes milliseconds. With the defaults, the first poll comes after 1000 ms
        // and later ones every 300000 ms.
        this.timer.schedule(this.timerTask, this.initialDelaySeconds * 1000, this.intervalSeconds * 1000);
    }

    public synchronized void start() {
        // Guarded by started, so repeated start calls schedule only one timer.
        if (this.started) {
            return;
        }
        this.started = true;
        startTimer();
    }

    public void pollNow() {
        this.lastPollMillis = System.currentTimeMillis();
        this.failCount = 0;
        requestPoll();
    }

    public void pollIfDue() {
        // Example with a 300 s interval: 299000 ms after the last poll nothing happens; at 300000
        // ms a poll is sent and the clock restarts.
        if (System.currentTimeMillis() - this.lastPollMillis >= this.intervalSeconds * 1000) {
            this.lastPollMillis = System.currentTimeMillis();
            this.failCount = 0;
            requestPoll();
        }
    }

    public void setInterval(long interval) {
        // Values under 300 s are ignored, so the interval never drops below the default. An
        // unchanged value skips the persist and restart.
        if (interval < 300 || interval == intervalSeconds)
            return;

        intervalSeconds = interval;
        // The initial delay becomes the full interval, so after a restart the next poll waits a
        // whole period instead of one second.
        initialDelaySeconds = interval;
        Prefs.putLong(getConfigKey(), intervalSeconds);
        restartTimer();
    }
}
