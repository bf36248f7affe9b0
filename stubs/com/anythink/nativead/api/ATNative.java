// Stand-in for TopOn's native ad loader: each request fills with one placeholder ad.
package com.anythink.nativead.api;

import android.content.Context;
import android.util.Log;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATPlaceholder;

import java.util.HashMap;
import java.util.Map;

public class ATNative {
    private final Context context;
    private final String placementId;
    private ATNativeNetworkListener listener;
    private ATAdSourceStatusListener sourceListener;
    private Map<String, Object> localExtra = new HashMap<>();
    private boolean loading;
    private NativeAd ready;
    private ATAdInfo readyInfo;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.context = context;
        this.placementId = placementId;
        this.listener = listener;
    }

    public static void entryAdScenario(String placementId, String scenarioId) {
        Log.i("ATNative", "entry scenario " + scenarioId + " of " + placementId);
    }

    public void setAdListener(ATNativeNetworkListener listener) {
        this.listener = listener;
    }

    public void setAdSourceStatusListener(ATAdSourceStatusListener listener) {
        sourceListener = listener;
    }

    public void setLocalExtra(Map<String, Object> extra) {
        localExtra = extra;
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(loading, ready != null, readyInfo);
    }

    public void makeAdRequest() {
        if (loading) {
            return;
        }
        loading = true;
        ATPlaceholder.MAIN.postDelayed(new Runnable() {
            @Override
            public void run() {
                ATAdInfo info = ATPlaceholder.info(placementId, "Native", "");
                if (sourceListener != null) {
                    sourceListener.onAdSourceAttempt(info);
                    sourceListener.onAdSourceLoadFilled(info);
                }
                loading = false;
                readyInfo = info;
                ready = new NativeAd(context, info);
                if (listener != null) {
                    listener.onNativeAdLoaded();
                }
            }
        }, ATPlaceholder.LOAD_MILLIS);
    }

    /** Hands out the filled ad once. */
    public NativeAd getNativeAd() {
        NativeAd ad = ready;
        ready = null;
        readyInfo = null;
        return ad;
    }

    public NativeAd getNativeAd(String scenario) {
        return getNativeAd();
    }
}
