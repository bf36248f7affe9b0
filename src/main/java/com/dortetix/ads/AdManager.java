/*
 * Holds one eagerly created instance that starts the TopOn SDK and sends each ad request to a new
 * loader from AdLoaders. init passes the SDK's outcome on to an optional ActionCallback. The feed,
 * interstitial and reward methods hand their arguments straight to the matching loader and return
 * its answer, while results and failures reach the caller's LoadCallback. loadAd takes only the
 * splash placement, reads its unit id from AdConfig and turns its millisecond budget into the
 * seconds the splash loader expects. The class keeps no per-request state.
 */
package com.dortetix.ads;

import android.app.Activity;
import android.app.Application;

import com.anythink.core.api.ATSDK;
import com.anythink.core.api.ATSDKInitListener;
import com.calneza.business.log.Logger;
import com.dortetix.ads.ad.AdLoaders;
import com.dortetix.ads.callback.ActionCallback;
import com.dortetix.ads.callback.LoadCallback;
import com.dortetix.ads.display.ActivityAdDisplay;
import com.dortetix.ads.display.AdDisplay;

import java.util.Map;

/**
 * Entry point of the ad wrapper: initialises TopOn and hands each request to a new loader.
 */
public class AdManager {

    private static final AdManager instance = new AdManager();

    public static AdManager getInstance() {
        return instance;
    }

    private AdManager() {
    }

    /**
     * testMode is passed by callers but changes nothing here.
     */
    public void init(Application application, String appId, String appKey, boolean testMode, boolean debug, final ActionCallback callback) {
        Logger.info("AdManager", "init: " + appId + ", debug = " + debug);
        // debug only drives TopOn's network logging, and it is applied before ATSDK.init runs.
        ATSDK.setNetworkLogDebug(debug);
        // Both outcomes are passed on only when a callback was given, and the SDK's error message
        // goes to onFail unchanged.
        ATSDK.init(application, appId, appKey, null, new ATSDKInitListener() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onFail(String errorMsg) {
                if (callback != null) {
                    callback.onFail(errorMsg);
                }
            }
        });
    }

    public boolean loadFeedAd(Activity activity, String adUnitId, String scenario, long timeoutMillis, float expectWidth, float expectHeight, Map<String, Object> customData, LoadCallback<AdDisplay> callback) {
        return AdLoaders.feed(activity).load(adUnitId, scenario, timeoutMillis, expectWidth, expectHeight, customData, callback);
    }

    public boolean showInsertAd(Activity activity, String adUnitId, String scenario, long timeoutMillis, Map<String, Object> customData, LoadCallback<Boolean> callback) {
        return AdLoaders.interstitial(activity).load(adUnitId, scenario, timeoutMillis, customData, callback);
    }

    /**
     * The callback's Boolean is whether the reward was earned, and TopOnRewardVideoAds sends it
     * when the video closes.
     */
    public boolean showRewardAd(Activity activity, String adUnitId, String scenario, long timeoutMillis, Map<String, Object> customData, LoadCallback<Boolean> callback) {
        return AdLoaders.rewardVideo(activity).load(adUnitId, scenario, timeoutMillis, customData, callback);
    }

    /**
     * Loads the ad of a placement within durationMillis. The loaded ad is shown by the caller.
     */
    public boolean loadAd(Activity activity, long durationMillis, AdPlacement placement, String scenario, Map<String, Object> customData, LoadCallback<ActivityAdDisplay> callback) {
        // SPLASH is the enum's only constant, so only a null placement takes this branch. It fails
        // through the callback, if there is one, and returns false without creating a loader.
        if (placement != AdPlacement.SPLASH) {
            if (callback != null) {
                callback.onFail(Code.ERROR_NOT_SUPPORT_OPERATOR.code, Code.ERROR_NOT_SUPPORT_OPERATOR.desc);
            }
            return false;
        }
        // durationMillis / 1000f is a float, which picks the seconds-based splash overload. For
        // 3500 ms it passes 3.5f, and TopOnSplashAds.load turns that back into 3500 ms. A long
        // argument would reach the overload that only fails with ERROR_NOT_SUPPORT_OPERATOR.
        return AdLoaders.splash(activity).load(AdConfig.splashAdUnitId, scenario, durationMillis / 1000f, customData, callback);
    }
}
