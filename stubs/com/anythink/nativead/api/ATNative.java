// Stand-in for TopOn's native ad loader: each request fills with one placeholder ad.
package com.anythink.nativead.api;

import android.content.Context;
import android.util.Log;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATPlaceholderLoader;

import java.util.HashMap;
import java.util.Map;

public class ATNative extends ATPlaceholderLoader {
    private final Context context;
    private ATNativeNetworkListener listener;
    private Map<String, Object> localExtra = new HashMap<>();
    private NativeAd nativeAd;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        super(placementId, "Native");
        this.context = context;
        this.listener = listener;
    }

    public static void entryAdScenario(String placementId, String scenarioId) {
        Log.i("ATNative", "entry scenario " + scenarioId + " of " + placementId);
    }

    public void setAdListener(ATNativeNetworkListener listener) {
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> extra) {
        localExtra = extra;
    }

    /**
     * Every request fills in this stub and onNativeAdLoadFail is never called, unlike the SDK,
     * where a request can fail with no fill.
     */
    public void makeAdRequest() {
        request();
    }

    @Override
    protected void onFilled(ATAdInfo info) {
        nativeAd = new NativeAd(context, info);
        if (listener != null) {
            listener.onNativeAdLoaded();
        }
    }

    /** Hands out the filled ad once. */
    public NativeAd getNativeAd() {
        NativeAd ad = nativeAd;
        nativeAd = null;
        ready = null;
        return ad;
    }

    public NativeAd getNativeAd(String scenario) {
        return getNativeAd();
    }
}
