/*
 * Loads a TopOn splash ad within a budget given in seconds and delivers the SplashAd unshown as an
 * ActivityAdDisplay. load builds the ad with the timeout in milliseconds, attaches a per-source
 * status reporter and a SplashLoadListener, and starts loading. The listener runs the wrapper's
 * own timeout, answers the callback on load, SDK timeout or no-ad error, and then drops the
 * callback. The long-timeout and size overloads refuse the request at once through the callback.
 */
package com.dortetix.ads.ad;

import android.content.Context;

import com.anythink.core.api.AdError;
import com.calneza.business.log.Logger;
import com.dortetix.ads.AdResult;
import com.dortetix.ads.Code;
import com.dortetix.ads.callback.LoadCallback;
import com.dortetix.ads.display.ActivityAdDisplay;
import com.dortetix.ads.display.AdHandle;
import com.dortetix.ads.format.SplashAd;

import java.util.Map;

/**
 * Loads a splash ad within the given seconds and delivers it unshown; the caller shows it with
 * show2. The video and feed overloads fail at once.
 */
class TopOnSplashAds extends BaseTopOnAds<SplashAd, ActivityAdDisplay> {

    public TopOnSplashAds(Context context) {
        super(context);
    }

    @Override
    SplashAd createAd(Context context, String adPlacementId, String scenario, Map<String, Object> customData) {
        // Splash ads are created in load(), which knows the fetch timeout.
        return null;
    }

    @Override
    public boolean load(String adPlacementId, String scenario, float validSeconds, Map<String, Object> customData, LoadCallback<ActivityAdDisplay> listener) {
        // Converts seconds to whole milliseconds, truncating: 2.5f gives 2500, and 0.0015f gives
        // 1.
        int timeoutMs = (int) (validSeconds * 1000);
        Logger.info(tag, "loadSplashAd: " + adPlacementId + ", " + timeoutMs);
        // The same millisecond value is both the SDK fetch timeout given to SplashAd and the
        // wrapper timeout the listener starts, so either timeout may fire first.
        SplashAd ad = new SplashAd(context, adPlacementId, scenario, null, timeoutMs, "", customData);
        // Source results are reported for this ad as they arrive.
        ad.setAdSourceStatusListener(new AdSourceStatusListener(tag, ad));
        ad.setAdListener(new SplashLoadListener(ad, timeoutMs, listener));
        ad.loadAd();
        // Always returns true; the caller learns the outcome only through the listener.
        return true;
    }

    @Override
    public boolean load(String adPlacementId, String scenario, long timeoutMillis, Map<String, Object> customData, LoadCallback<ActivityAdDisplay> listener) {
        if (listener != null) {
            // Refused at once, yet true is returned as for a started request; a null listener
            // hears nothing.
            listener.onFail(Code.ERROR_NOT_SUPPORT_OPERATOR.code, "开屏类型不支持展示视频广告");
        }
        return true;
    }

    @Override
    public boolean load(String adPlacementId, String scenario, long timeoutMillis, float expectWidth, float expectHeight, Map<String, Object> customData, LoadCallback<ActivityAdDisplay> listener) {
        if (listener != null) {
            // The same refusal for the size-based overload, with its own message.
            listener.onFail(Code.ERROR_NOT_SUPPORT_OPERATOR.code, "开屏类型不支持加载图文广告");
        }
        return true;
    }

    /**
     * Load-phase listener. SplashAd.show2 replaces it with a show-phase listener.
     */
    private class SplashLoadListener extends SplashAdListener implements AdHandle {

        private SplashAd ad;
        private LoadCallback<ActivityAdDisplay> listener;
        private TimeoutTask timeoutTask;
        private final long timeoutMs;
        private long startTime;
        /**
         * Set by isReady; onAdLoaded checks it together with the SDK's own isTimeout flag.
         */
        private boolean timedOut = false;

        SplashLoadListener(SplashAd ad, long timeoutMs, LoadCallback<ActivityAdDisplay> listener) {
            super(TopOnSplashAds.this.tag);
            this.ad = ad;
            this.timeoutMs = timeoutMs;
            this.listener = listener;
        }

        @Override
        public void load() {
            startTime = System.currentTimeMillis();
            Logger.info(tag, "start load: " + ad.getAdId());
            // Unlike reward loads, every splash load starts the wrapper timeout.
            this.timeoutTask = startTimeout(ad.getAdId(), timeoutMs, listener, this);
        }

        @Override
        public boolean isReady() {
            // Marks the timeout and drops the callback but cancels nothing. The listener stays
            // attached, so late SDK callbacks still arrive here.
            timedOut = true;
            Logger.warn(tag, "onAdRequestTimeout: to = " + timeoutMs + ", lt = " + elapsedSince(startTime) + ", pi = " + ad.getAdId());
            cleanup(true);
            return false;
        }

        @Override
        public void onAdLoaded(boolean isTimeout) {
            super.onAdLoaded(isTimeout);
            // The status is set to success even for a late load that is not reported.
            ad.setStatus("0");
            // A load that arrives after either timeout is not reported.
            if (!timedOut && !isTimeout) {
                // onlyLoad is true: the SplashAd itself is the ActivityAdDisplay that the caller
                // later shows with show2.
                notifySuccess(listener, new AdResult<ActivityAdDisplay>(true, ad));
            }
            cleanup(false);
        }

        @Override
        public void onAdLoadTimeout() {
            super.onAdLoadTimeout();
            // The SDK's own timeout is answered with the wrapper's ERROR_ADS_TIME_OUT code and
            // description.
            notifyFail(listener, Code.ERROR_ADS_TIME_OUT.code, Code.ERROR_ADS_TIME_OUT.desc);
            cleanup(false);
        }

        @Override
        public void onNoAdError(AdError adError) {
            super.onNoAdError(adError);
            ad.setStatus(adError.getCode());
            notifyFail(listener, adError.getCode(), adError.getFullErrorInfo());
            cleanup(false);
        }

        private void cleanup(boolean byTimeout) {
            // Only a cleanup that is not a timeout cancels the task. Unlike the reward listener,
            // this one never detaches itself from the ad.
            if (!byTimeout) {
                cancelTimeout(timeoutTask);
            }
            this.timeoutTask = null;
            this.listener = null;
        }
    }

}
