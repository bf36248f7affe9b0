/*
 * Maps each ad format to its TopOn loader class and result type: AdDisplay for feed, Boolean for
 * interstitial and reward video, and ActivityAdDisplay for splash. The given Context goes to the
 * loader's constructor, and AdManager passes its Activity here.
 */
package com.dortetix.ads.ad;

import android.content.Context;

import com.dortetix.ads.AdLoader;
import com.dortetix.ads.display.ActivityAdDisplay;
import com.dortetix.ads.display.AdDisplay;

/**
 * Creates the package's loaders for AdManager; each call gives a new loader for one request.
 */
public final class AdLoaders {

    private AdLoaders() {
    }

    public static AdLoader<AdDisplay> feed(Context context) {
        return new TopOnFeedAds(context);
    }

    public static AdLoader<Boolean> interstitial(Context context) {
        return new TopOnInterstitialAds(context);
    }

    public static AdLoader<Boolean> rewardVideo(Context context) {
        return new TopOnRewardVideoAds(context);
    }

    public static AdLoader<ActivityAdDisplay> splash(Context context) {
        return new TopOnSplashAds(context);
    }
}
