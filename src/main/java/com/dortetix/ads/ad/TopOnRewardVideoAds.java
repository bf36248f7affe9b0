/*
 * Loads a TopOn reward video and, unless the request is load-only, shows it right after it loads.
 * loadAd attaches a per-source status reporter and a load-phase listener. That listener's
 * onRewardedVideoAdLoaded calls showAd, which swaps in a show-phase listener carrying the same
 * LoadCallback. The show-phase listener reports shows and clicks to AdEventDispatcher, records
 * onReward, and answers the callback on close or on play failure. After answering, cleanup drops
 * the callback and, except after a timeout, detaches the listener from the ad.
 */
package com.dortetix.ads.ad;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.calneza.business.log.Logger;
import com.dortetix.ads.AdResult;
import com.dortetix.ads.Code;
import com.dortetix.ads.callback.LoadCallback;
import com.dortetix.ads.display.AdHandle;
import com.dortetix.ads.event.AdEventDispatcher;
import com.dortetix.ads.format.RewardVideoAd;
import com.calneza.lib.common.util.ActivityUtils;

import java.util.Map;

/**
 * Loads a reward video and shows it once loaded. The callback's Boolean tells whether the reward
 * was earned.
 */
class TopOnRewardVideoAds extends BaseTopOnVideoAds<RewardVideoAd> {

    public TopOnRewardVideoAds(Context context) {
        super(context);
    }

    @Override
    RewardVideoAd createAd(Context context, String adPlacementId, String scenario, Map<String, Object> customData) {
        return new RewardVideoAd(context, adPlacementId, scenario, customData);
    }

    @Override
    void loadAd(boolean loadOnly, RewardVideoAd ad, long timeoutMillis, LoadCallback listener) {
        // Set before load, so each ad source's fill or failure is also reported for this ad.
        ad.setAdSourceStatusListener(new AdSourceStatusListener(tag, ad));
        ad.setAdListener(new RewardVideoAdListener(ad, listener, loadOnly, timeoutMillis));
        ad.load();
    }

    /**
     * Used per phase, like the interstitial listener: the load-phase instance calls showAd, which
     * installs a show-phase instance with no timeout.
     */
    private class RewardVideoAdListener implements ATRewardVideoListener, AdHandle {

        private final RewardVideoAd ad;
        private LoadCallback listener;
        private BaseTopOnAds.TimeoutTask timeoutTask;
        private final boolean loadOnly;
        private long timeoutMs;
        /**
         * Set only by onReward and cleared on load and in cleanup, so a close without onReward
         * reports false.
         */
        private boolean rewarded = false;
        private long startTime;
        /**
         * Set by isReady; a load that arrives after that is dropped instead of shown.
         */
        private boolean timedOut = false;

        RewardVideoAdListener(RewardVideoAd ad, LoadCallback listener, boolean loadOnly, long timeoutMs) {
            this.ad = ad;
            this.listener = listener;
            this.loadOnly = loadOnly;
            this.timeoutMs = timeoutMs;
        }

        @Override
        public void load() {
            startTime = System.currentTimeMillis();
            // Load-only requests start no timeout, so for them timeoutMs appears only in log
            // lines.
            if (loadOnly) {
                Logger.info(tag, "start loadOnly: " + ad.getAdId());
            } else {
                Logger.info(tag, "start load: " + ad.getAdId());
                // The task is kept so the load, failure and close paths can cancel it.
                this.timeoutTask = startTimeout(ad.getAdId(), timeoutMs, listener, this);
            }
        }

        @Override
        public boolean isReady() {
            // Marks the request as timed out and clears the callback, start time and task
            // reference. cleanup(true) leaves this listener on the ad, so a late load still
            // arrives here and finds timedOut set.
            timedOut = true;
            Logger.warn(tag, "onAdRequestTimeout: to = " + timeoutMs + ", lt = " + elapsedSince(startTime) + ", pi = " + ad.getAdId() + ", si =" + ad.getAdKey());
            cleanup(true);
            return false;
        }

        @Override
        public void onRewardedVideoAdLoaded() {
            Logger.info(tag, "onRewardedVideoAdLoaded: to = " + timeoutMs + ", lt = " + elapsedSince(startTime) + ", ito = " + timedOut + ", " + ad.getAdId());
            // Stops the pending timeout before the ad is answered or shown.
            cancelTimeout(timeoutTask);
            ad.setStatus("0");
            rewarded = false;
            // A load-only request answers AdResult(true, false): the ad is loaded, not shown, and
            // no reward was earned.
            if (loadOnly) {
                notifySuccess(listener, new AdResult<Boolean>(true, false));
                cleanup(false);
                return;
            }
            // A load after the timeout is neither reported nor shown, and cleanup(false) now
            // detaches the listener.
            if (timedOut) {
                cleanup(false);
                return;
            }
            // showAd installs the show-phase listener in place of this one, so later play
            // callbacks go there.
            showAd(ad, listener);
        }

        @Override
        public void onRewardedVideoAdFailed(AdError adError) {
            Logger.warn(tag, "onRewardedVideoAdFailed: to = " + timeoutMs + ", lt = " + elapsedSince(startTime) + ", ito = " + timedOut + ", " + ad.getAdId() + ", error = " + adError);
            // The error code becomes both the ad's status and the failure's code, and the full
            // error info becomes the message.
            ad.setStatus(adError.getCode());
            notifyFail(listener, adError.getCode(), adError.getFullErrorInfo());
            cleanup(false);
        }

        @Override
        public void onRewardedVideoAdPlayStart(ATAdInfo adInfo) {
            AdEventDispatcher.getInstance().onAdShown(ad.getAdCore(), adInfo);
            Logger.info(tag, "onRewardedVideoAdPlayStart: " + adInfo);
        }

        @Override
        public void onRewardedVideoAdPlayEnd(ATAdInfo adInfo) {
            Logger.info(tag, "onRewardedVideoAdPlayEnd: " + adInfo);
        }

        @Override
        public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo adInfo) {
            Logger.warn(tag, "onRewardedVideoAdPlayFailed: " + adError + ", " + adInfo);
            // A play failure answers the callback in place of the close. cleanup then detaches the
            // listener, so a later close does not reach this instance.
            notifyFail(listener, adError.getCode(), adError.getFullErrorInfo());
            cleanup(false);
        }

        @Override
        public void onRewardedVideoAdClosed(ATAdInfo adInfo) {
            Logger.info(tag, "onRewardedVideoAdClosed: " + rewarded + ", " + adInfo);
            // The result is sent only on close; rewarded is true only if onReward fired.
            notifySuccess(listener, new AdResult<Boolean>(loadOnly, rewarded));
            cleanup(false);
        }

        @Override
        public void onRewardedVideoAdPlayClicked(ATAdInfo adInfo) {
            AdEventDispatcher.getInstance().onAdClicked(ad.getAdCore(), adInfo);
            Logger.info(tag, "onRewardedVideoAdPlayClicked: " + adInfo);
        }

        @Override
        public void onReward(ATAdInfo adInfo) {
            Logger.info(tag, "onReward: " + adInfo);
            this.rewarded = true;
        }

        /**
         * byTimeout is true only when called from isReady. In that case the listener stays on the
         * ad and the timeout task is not cancelled. Every other caller detaches the listener and
         * cancels the task. Both paths clear the callback, the start time and the reward flag.
         */
        private void cleanup(boolean byTimeout) {
            if (!byTimeout) {
                ad.setAdListener(null);
                cancelTimeout(timeoutTask);
            }
            this.timeoutTask = null;
            this.startTime = 0;
            this.listener = null;
            this.rewarded = false;
        }
    }

    void showAd(RewardVideoAd ad, LoadCallback listener) {
        // The activity is checked before the ad. If either check fails, the callback gets
        // ERROR_CONDITION_NOT_MET with its own message and nothing is shown.
        if (!ActivityUtils.isAlive(activity)) {
            notifyFail(listener, Code.ERROR_CONDITION_NOT_MET.code, "activity not alive!");
            return;
        }
        if (ad == null) {
            notifyFail(listener, Code.ERROR_CONDITION_NOT_MET.code, "reward video not ready!");
            return;
        }
        // The show-phase instance has loadOnly false, so its close answers AdResult(false,
        // rewarded). It gets -1 as its timeout.
        ad.setAdListener(new RewardVideoAdListener(ad, listener, false, -1));
        Logger.info(tag, "start show: " + ad.getAdId() + " ---> " + ad.getAdKey());
        ad.show(activity, ad.getAdKey());
    }

}
