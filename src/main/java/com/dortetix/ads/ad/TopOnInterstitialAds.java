/*
 * Loads interstitial video ads and either preloads them or shows them as soon as they load. It
 * reports a Boolean result built from the load-only flag and whether the video played to its end.
 * loadAd attaches an InterstitialAdListener that serves as SDK listener and timeout handle; when a
 * full load succeeds in time, showAd swaps in a fresh listener with no timer to follow the show
 * and close. Clicks and shows are forwarded to AdEventDispatcher.
 */
package com.dortetix.ads.ad;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitialExListener;
import com.dortetix.ads.AdResult;
import com.dortetix.ads.Code;
import com.dortetix.ads.callback.LoadCallback;
import com.dortetix.ads.display.AdHandle;
import com.dortetix.ads.event.AdEventDispatcher;
import com.dortetix.ads.format.InterstitialAd;
import com.calneza.lib.common.util.ActivityUtils;
import com.calneza.business.log.Logger;

import java.util.Map;

class TopOnInterstitialAds extends BaseTopOnVideoAds<InterstitialAd> {

    public TopOnInterstitialAds(Context context) {
        super(context);
    }

    @Override
    InterstitialAd createAd(Context context, String adPlacementId, String scenario, Map<String, Object> customData) {
        return new InterstitialAd(context, adPlacementId, scenario, customData);
    }

    @Override
    void loadAd(boolean loadOnly, InterstitialAd ad, long timeoutMillis, LoadCallback listener) {
        ad.setAdSourceStatusListener(new AdSourceStatusListener(tag, ad));
        ad.setAdListener(new InterstitialAdListener(ad, listener, loadOnly, timeoutMillis));
        ad.load();
    }

    private class InterstitialAdListener implements ATInterstitialExListener, AdHandle {

        private final InterstitialAd ad;
        private LoadCallback listener;
        private BaseTopOnAds.TimeoutTask timeoutTask;
        private final boolean loadOnly;
        private long timeoutMs;
        /**
         * Set when the video reaches its end and reported when the ad closes, then reset by
         * cleanup.
         */
        private boolean rewarded = false;
        private long startTime;

        public InterstitialAdListener(InterstitialAd ad, LoadCallback listener, boolean loadOnly, long timeoutMs) {
            this.ad = ad;
            this.listener = listener;
            this.loadOnly = loadOnly;
            this.timeoutMs = timeoutMs;
        }

        @Override
        public void load() {
            startTime = System.currentTimeMillis();
            if (loadOnly) {
                Logger.info(tag, "start loadOnly: " + ad.getAdId());
            } else {
                Logger.info(tag, "start load: " + ad.getAdId());
                this.timeoutTask = startTimeout(ad.getAdId(), timeoutMs, listener, this);
            }
        }

        private boolean timedOut = false;

        @Override
        public boolean isReady() {
            timedOut = true;
            Logger.warn(tag, "onAdRequestTimeout: to = " + timeoutMs + ", lt = " + elapsedSince(startTime) + ", pi = " + ad.getAdId() + ", si =" + ad.getAdKey());
            cleanup(true);
            return false;
        }

        @Override
        public void onDeeplinkCallback(ATAdInfo adInfo, boolean isSuccess) {
            Logger.info(tag, "onDeeplinkCallback: " + isSuccess + ", " + adInfo);
        }

        @Override
        public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo networkConfirmInfo) {
            Logger.info(tag, "onDownloadConfirm: " + adInfo + ", " + networkConfirmInfo);
        }

        @Override
        public void onInterstitialAdClicked(ATAdInfo adInfo) {
            // One ATAdInfo resolves to the dispatcher's single-info overload.
            AdEventDispatcher.getInstance().onAdClicked(ad.getAdCore(), adInfo);
            Logger.info(tag, "onInterstitialAdClicked: " + adInfo);
        }

        @Override
        public void onInterstitialAdClose(ATAdInfo adInfo) {
            Logger.info(tag, "onInterstitialAdClose: " + rewarded + ", " + adInfo);
            notifySuccess(listener, new AdResult<Boolean>(loadOnly, rewarded));
            cleanup(false);
        }

        @Override
        public void onInterstitialAdLoadFail(AdError adError) {
            Logger.warn(tag, "onInterstitialAdLoadFail: to = " + timeoutMs + ", lt = " + elapsedSince(startTime) + ", ito = " + timedOut + ", " + ad.getAdId() + ", error = " + adError);
            ad.setStatus(adError.getCode());
            notifyFail(listener, adError.getCode(), adError.getFullErrorInfo());
            cleanup(false);
        }

        @Override
        public void onInterstitialAdLoaded() {
            Logger.info(tag, "onInterstitialAdLoaded: to = " + timeoutMs + ", lt = " + elapsedSince(startTime) + ", ito = " + timedOut + ", " + ad.getAdId());
            // The timer is cancelled first so it cannot fire while the ad is shown.
            cancelTimeout(timeoutTask);
            ad.setStatus("0");
            rewarded = false;
            if (loadOnly) {
                // Pre-load scenario.
                notifySuccess(listener, new AdResult<Boolean>(true, false));
                cleanup(false);
                return;
            }
            // The time-out failure was already sent, so a late load is not shown.
            if (timedOut) {
                cleanup(false);
                return;
            }
            showAd(ad, listener);
        }

        @Override
        public void onInterstitialAdShow(ATAdInfo adInfo) {
            AdEventDispatcher.getInstance().onAdShown(ad.getAdCore(), adInfo);
            Logger.info(tag, "onInterstitialAdShow: " + adInfo);
        }

        @Override
        public void onInterstitialAdVideoEnd(ATAdInfo adInfo) {
            Logger.info(tag, "onInterstitialAdVideoEnd: " + adInfo);
            this.rewarded = true;
        }

        @Override
        public void onInterstitialAdVideoError(AdError error) {
            Logger.warn(tag, "onInterstitialAdVideoError: " + error);
            notifyFail(listener, error.getCode(), error.getFullErrorInfo());
            cleanup(false);
        }

        @Override
        public void onInterstitialAdVideoStart(ATAdInfo adInfo) {
            Logger.info(tag, "onInterstitialAdVideoStart: " + adInfo);
        }

        private void cleanup(boolean byTimeout) {
            // On a time-out the listener stays attached and the task is left to release itself.
            // Otherwise the ad stops calling this listener and the timer is cancelled.
            if (!byTimeout) {
                ad.setAdListener(null);
                cancelTimeout(timeoutTask);
            }
            this.timeoutTask = null;
            // Resetting the start makes elapsedSince log 0 for any callback after cleanup.
            this.startTime = 0;
            this.listener = null;
            this.rewarded = false;
        }

    }

    /**
     * Fails through the listener instead of showing when the activity is not alive or there is no
     * ad.
     */
    void showAd(InterstitialAd ad, LoadCallback listener) {
        if (!ActivityUtils.isAlive(activity)) {
            notifyFail(listener, Code.ERROR_CONDITION_NOT_MET.code, "activity not alive!");
            return;
        }
        if (ad == null) {
            notifyFail(listener, Code.ERROR_CONDITION_NOT_MET.code, "interstitial not ready!");
            return;
        }
        // The new listener has loadOnly false and a timeout of -1, so any timer it starts is
        // skipped by startTimeout. It takes over the show, reward and close callbacks from the
        // loading listener.
        ad.setAdListener(new InterstitialAdListener(ad, listener, false, -1));
        Logger.info(tag, "start show: " + ad.getAdId() + " ---> " + ad.getAdKey());
        // The ad's own key is passed as the show argument.
        ad.show(activity, ad.getAdKey());
    }

}
