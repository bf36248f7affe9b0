/*
 * Loads native feed ads of a requested size and returns the loaded ad to the caller as an
 * AdDisplay. The sized load overload builds the ad itself, attaches a source-status listener and a
 * FeedAdListener, and optionally adds size extras before requesting. FeedAdListener doubles as the
 * AdHandle for the shared timeout task, so a time-out and a late SDK answer are told apart by its
 * timedOut flag. The splash and video overloads fail at once with a not-supported code.
 */
package com.dortetix.ads.ad;

import android.content.Context;

import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.dortetix.ads.AdResult;
import com.dortetix.ads.Code;
import com.dortetix.ads.callback.LoadCallback;
import com.dortetix.ads.display.AdDisplay;
import com.dortetix.ads.display.AdHandle;
import com.dortetix.ads.format.NativeFeedAd;
import com.calneza.business.log.Logger;

import java.util.HashMap;
import java.util.Map;

class TopOnFeedAds extends BaseTopOnAds<NativeFeedAd, AdDisplay> {

    public TopOnFeedAds(Context context) {
        super(context);
    }

    @Override
    NativeFeedAd createAd(Context context, String adPlacementId, String scenario, Map<String, Object> customData) {
        // Feed ads are created directly in load().
        return null;
    }
    @Override
    public boolean load(String adPlacementId, String scenario, long timeoutMillis, float expectWidth, float expectHeight, Map<String, Object> customData, LoadCallback<AdDisplay> listener) {
        Logger.info(tag, "loadFeedAd: " + adPlacementId + ", " + timeoutMillis + "," + expectWidth + ", " + expectHeight);
        // The ad is built here rather than through createAd, using the sizes passed in.
        final NativeFeedAd ad = new NativeFeedAd(context, tag, adPlacementId, scenario, expectWidth, expectHeight, customData);
        ad.setAdSourceStatusListener(new AdSourceStatusListener(tag, ad));
        // Both listeners are attached before makeAdRequest, so no SDK callback is missed.
        ad.setAdListener(new FeedAdListener(ad, timeoutMillis, expectWidth, expectHeight, listener));
        // Extras are set only when both sizes are positive. For example, a width of 300 with a
        // height of 0 sends the request with no local extras.
        if (expectWidth > 0 && expectHeight > 0) {
            Map<String, Object> extra = new HashMap<>();
            extra.put("key_width", expectWidth);
            extra.put("key_height", expectHeight);
            extra.put("tt_image_height", 0);
            extra.put("gdtad_height", -2);
            ad.setLocalExtra(extra);
        }
        Logger.info(tag, "start loadOnly: " + adPlacementId);
        ad.makeAdRequest();
        return true;
    }

    @Override
    public boolean load(String adPlacementId, String scenario, float validSeconds, Map<String, Object> customData, LoadCallback<AdDisplay> listener) {
        if (listener != null) {
            listener.onFail(Code.ERROR_NOT_SUPPORT_OPERATOR.code, "图文类型不支持加载开屏广告");
        }
        return true;
    }

    @Override
    public boolean load(String adPlacementId, String scenario, long timeoutMillis, Map<String, Object> customData, LoadCallback<AdDisplay> listener) {
        if (listener != null) {
            listener.onFail(Code.ERROR_NOT_SUPPORT_OPERATOR.code, "图文类型不支持展示视频广告");
        }
        return true;
    }

    /**
     * Serves as the SDK result listener and as the handle the TimeoutTask checks, so one object
     * holds the callback, the timer and the timed-out flag for a single request.
     */
    private class FeedAdListener implements ATNativeNetworkListener, AdHandle {

        private NativeFeedAd ad;
        private LoadCallback<AdDisplay> listener;
        private TimeoutTask timeoutTask;

        private long timeoutMs;
        private float width;
        private float height;

        private long startTime;

        public FeedAdListener(NativeFeedAd ad, long timeoutMs, float width, float height, LoadCallback<AdDisplay> listener) {
            this.ad = ad;
            this.timeoutMs = timeoutMs;
            this.width = width;
            this.height = height;
            this.listener = listener;
        }

        @Override
        public void load() {
            startTime = System.currentTimeMillis();
            Logger.info(tag, "start load: " + ad.getAdId());
            this.timeoutTask = startTimeout(ad.getAdId(), timeoutMs, listener, this);
        }

        /**
         * Set only by isReady, which means the timer fired before the SDK answered.
         */
        private boolean timedOut = false;

        @Override
        public boolean isReady() {
            timedOut = true;
            Logger.warn(tag, "onAdRequestTimeout: to = " + timeoutMs + ", lt = " + elapsedSince(startTime) + ", pi = " + ad.getAdId());
            cleanup(true);
            return false;
        }

        @Override
        public void onNativeAdLoadFail(AdError adError) {
            Logger.warn(tag, "onNativeAdLoadFail: to = " + timeoutMs + ", lt = " + elapsedSince(startTime) + ", ito = " + timedOut + ", " + ad.getAdId() + ", error = " + adError);
            // The error code is stored as the ad's status, while a successful load stores "0".
            ad.setStatus(adError.getCode());
            // After a time-out the listener is already null, so a late failure is logged and
            // stored as status but not reported again.
            notifyFail(listener, adError.getCode(), adError.getFullErrorInfo());
            cleanup(false);
        }

        @Override
        public void onNativeAdLoaded() {
            Logger.info(tag, "onNativeAdLoaded: to = " + timeoutMs + ", lt = " + elapsedSince(startTime) + ", ito = " + timedOut + ", " + ad.getAdId());
            ad.setStatus("0");
            // A load that arrives after the time-out still records status "0" but sends no
            // success, because the caller already received the time-out failure.
            if (!timedOut) {
                notifySuccess(listener, new AdResult<AdDisplay>(true, ad));
            }
            cleanup(false);
        }

        /**
         * On a time-out the ad is kept so later SDK callbacks can still log its id and set its
         * status. The timer is not cancelled, because it is the running caller and releases
         * itself.
         */
        private void cleanup(boolean byTimeout) {
            if (!byTimeout) {
                this.ad = null;
                cancelTimeout(timeoutTask);
            }
            this.timeoutTask = null;
            this.listener = null;
        }

    }

}
