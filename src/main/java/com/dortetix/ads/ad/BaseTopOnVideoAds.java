/*
 * Provides the shared base for full-screen video loaders whose result is a Boolean. Only the
 * timeout-based load is supported: it builds the ad through newAd and hands it to the subclass's
 * loadAd as a full load. The splash and sized-feed overloads fail at once with a not-supported
 * code.
 */
package com.dortetix.ads.ad;

import android.content.Context;

import com.dortetix.ads.Code;
import com.dortetix.ads.callback.LoadCallback;
import com.dortetix.ads.format.AdWrapper;

import java.util.Map;

abstract class BaseTopOnVideoAds<Ads extends AdWrapper> extends BaseTopOnAds<Ads, Boolean> {

    public BaseTopOnVideoAds(Context context) {
        super(context);
    }

    @Override
    public boolean load(String adPlacementId, String scenario, long timeoutMillis, Map<String, Object> customData, LoadCallback<Boolean> listener) {
        // Always passes onlyLoad as false, so this path loads and then shows. It returns true
        // whatever the outcome, which arrives only through the listener.
        Ads ad = newAd(adPlacementId, scenario, customData);
        loadAd(false, ad, timeoutMillis, listener);
        return true;
    }

    @Override
    public boolean load(String adPlacementId, String scenario, float validSeconds, Map<String, Object> customData, LoadCallback<Boolean> listener) {
        // The splash-style overload, selected by validSeconds, is rejected through the callback
        // with a not-supported code but still returns true.
        if (listener != null) {
            listener.onFail(Code.ERROR_NOT_SUPPORT_OPERATOR.code, "视频类型不支持加载开屏广告");
        }
        return true;
    }

    @Override
    public boolean load(String adPlacementId, String scenario, long timeoutMillis, float expectWidth, float expectHeight, Map<String, Object> customData, LoadCallback<Boolean> listener) {
        if (listener != null) {
            listener.onFail(Code.ERROR_NOT_SUPPORT_OPERATOR.code, "视频类型不支持加载图文广告");
        }
        return true;
    }

    /**
     * Implementations attach their SDK listener to the ad and start the request; onlyLoad selects
     * between preloading and loading then showing.
     */
    abstract void loadAd(boolean onlyLoad, Ads ad, long timeoutMillis, LoadCallback listener);

}
