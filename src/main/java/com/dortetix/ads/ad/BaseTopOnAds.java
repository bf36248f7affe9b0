/*
 * Provides the shared base for ad loaders that hold a context and its activity, build ads through
 * a subclass factory and report outcomes to a LoadCallback. A load can arm a TimeoutTask, which
 * posts itself on a Handler when constructed. When it fires, it asks an AdHandle whether the ad is
 * ready and, if not, reports a time-out failure through the callback. The subclass listener calls
 * cancelTimeout when the SDK answers first. release() drops the context and activity.
 */
package com.dortetix.ads.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.dortetix.ads.AdLoader;
import com.dortetix.ads.AdResult;
import com.dortetix.ads.Code;
import com.dortetix.ads.callback.LoadCallback;
import com.dortetix.ads.display.AdHandle;
import com.dortetix.ads.format.AdWrapper;
import com.calneza.lib.common.util.ActivityUtils;
import com.calneza.business.log.Logger;

import java.util.Map;

abstract class BaseTopOnAds<Ads extends AdWrapper, Result> implements AdLoader<Result> {

    /**
     * Uses the canonical name of the runtime subclass, so each concrete loader logs under its own
     * tag.
     */
    protected final String tag = getClass().getCanonicalName();

    protected Context context;
    protected Activity activity;

    public BaseTopOnAds(Context context) {
        this.context = context;
        // The activity is derived once from the context here; showing an ad later uses this field,
        // not the context.
        this.activity = ActivityUtils.getActivity(context);
    }

    abstract Ads createAd(Context context, String adKey, String scenario, Map<String, Object> customData);

    /**
     * Passes the stored context, which is null after release(), so loads issued after release
     * build ads with a null context.
     */
    protected Ads newAd(String adPlacementId, String scenario, Map<String, Object> customData) {
        return createAd(context, adPlacementId, scenario, customData);
    }

    @Override
    public final void release() {
        // Declared final so subclasses cannot change what release clears.
        context = null;
        activity = null;
    }

    /**
     * A non-positive timeout arms no timer and returns null. For example, the -1 passed by showAd
     * in the interstitial loader never creates a task.
     */
    protected TimeoutTask<Result> startTimeout(String adKey, long timeoutMillis, LoadCallback<Result> listener, AdHandle adHandle) {
        if (timeoutMillis <= 0) {
            return null;
        }
        return new TimeoutTask<>(adKey, timeoutMillis, listener, adHandle);
    }

    /**
     * Accepts the null that startTimeout returns for non-positive timeouts. release(false) removes
     * the pending run, so no time-out failure follows.
     */
    protected void cancelTimeout(TimeoutTask timeoutTask) {
        if (timeoutTask == null) {
            return;
        }
        timeoutTask.release(false);
    }

    /**
     * Returns 0 when no start was recorded or the start was reset to 0. For example, a start of
     * 1000 and a current time of 1500 give 500.
     */
    protected long elapsedSince(long time) {
        return time > 0 ? System.currentTimeMillis() - time : 0;
    }

    /**
     * Listeners clear their callback during cleanup, so callbacks that arrive after cleanup are
     * dropped here instead of reported twice.
     */
    protected void notifySuccess(LoadCallback<Result> listener, AdResult<Result> result) {
        if (listener == null) {
            return;
        }
        listener.onSuccess(result);
    }

    protected void notifyFail(LoadCallback listener, String code, String message) {
        if (listener == null) {
            return;
        }
        listener.onFail(code, message);
    }

    protected static class TimeoutTask<Result> implements Runnable {

        private long startTime;
        private long timeoutMs;
        private Handler handler;
        private LoadCallback<Result> listener;
        private String placementId;
        private AdHandle checker;

        public TimeoutTask(String placementId, long timeoutMs, LoadCallback<Result> listener, AdHandle checker) {
            this.placementId = placementId;
            this.timeoutMs = timeoutMs;
            this.listener = listener;
            this.checker = checker;
            // The no-argument Handler binds to the calling thread's Looper, so a task must be
            // created on a looper thread. Posting in the constructor means creating the task is
            // what arms it.
            handler = new Handler();
            startTime = System.currentTimeMillis();
            handler.postDelayed(this, timeoutMs);
        }

        @Override
        public void run() {
            try {
                // If the handle reports ready, no failure is sent. The listeners in this package
                // mark themselves timed out and return false, so for them the failure always
                // fires.
                if (checker != null && checker.isReady()) {
                    return;
                }
                if (listener == null) {
                    return;
                }
                listener.onFail(Code.ERROR_ADS_TIME_OUT.code, Code.ERROR_ADS_TIME_OUT.desc);
            }
            finally {
                // Runs even if onFail throws, so the handler and references are always cleared
                // after the timer fires.
                release(true);
            }
        }

        /**
         * Called with true from run and with false from cancelTimeout. Removing every callback
         * also cancels a run that has not fired yet.
         */
        private void release(boolean byTimeout) {
            Logger.info("TopOnAdTimeoutTask", "Release timeout task: ft = " + byTimeout + ", to = " + timeoutMs + ", t = " + (System.currentTimeMillis() - startTime) + ", pi = " + placementId);
            try {
                if (handler != null) {
                    // A null token removes all pending callbacks and messages
                    handler.removeCallbacksAndMessages(null);
                    handler = null;
                }
                listener = null;
                checker = null;
            }
            catch (Exception e) {
                Logger.error("releaseTimeoutTask", e);
            }
        }

    }

}
