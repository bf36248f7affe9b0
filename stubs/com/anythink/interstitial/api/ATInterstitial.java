// Stand-in for TopOn's interstitial ad: fills with a placeholder that plays in the ad activity (AdActivity); its close button comes once the video has played.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATPlaceholder;
import com.anythink.core.api.ATPlaceholderLoader;
import com.anythink.core.api.AdError;

public class ATInterstitial extends ATPlaceholderLoader {
    private ATInterstitialListener listener;

    public ATInterstitial(Context context, String placementId) {
        super(placementId, "Interstitial");
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    /**
     * Every load fills after a fixed delay in this stub and onInterstitialAdLoadFail is never
     * called, unlike the SDK, where a request can fail, for example with no fill.
     */
    public void load() {
        request();
    }

    @Override
    protected void onFilled(ATAdInfo info) {
        if (listener != null) {
            listener.onInterstitialAdLoaded();
        }
    }

    public void load(Context context) {
        load();
    }

    public void show(Activity activity, String scenario) {
        final ATAdInfo info = ready;
        if (info == null) {
            ATPlaceholder.MAIN.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onInterstitialAdVideoError(new AdError("4001", "ad not ready"));
                    }
                }
            });
            return;
        }
        ready = null;
        ATPlaceholder.showFullScreen(activity, new ATPlaceholder.Host() {
            @Override
            public void onShow() {
                if (listener != null) {
                    listener.onInterstitialAdShow(info);
                }
                if (listener != null) {
                    listener.onInterstitialAdVideoStart(info);
                }
            }

            @Override
            public void onClick() {
                if (listener != null) {
                    listener.onInterstitialAdClicked(info);
                }
            }

            @Override
            public void onPlayEnd() {
                if (listener != null) {
                    listener.onInterstitialAdVideoEnd(info);
                }
            }

            @Override
            public void onClose() {
                if (listener != null) {
                    listener.onInterstitialAdClose(info);
                }
            }
        });
    }
}
