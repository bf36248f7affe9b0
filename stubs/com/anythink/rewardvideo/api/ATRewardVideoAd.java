// Stand-in for TopOn's reward video: a placeholder plays in the ad activity (AdActivity); once it has played the reward is granted and it can be closed.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATPlaceholder;
import com.anythink.core.api.ATPlaceholderLoader;
import com.anythink.core.api.AdError;

public class ATRewardVideoAd extends ATPlaceholderLoader {
    private ATRewardVideoListener listener;

    public ATRewardVideoAd(Context context, String placementId) {
        super(placementId, "RewardedVideo");
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    /**
     * Every load fills after a fixed delay in this stub and onRewardedVideoAdFailed is never
     * called, unlike the SDK, where a request can fail with no fill.
     */
    public void load() {
        request();
    }

    @Override
    protected void onFilled(ATAdInfo info) {
        if (listener != null) {
            listener.onRewardedVideoAdLoaded();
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
                        listener.onRewardedVideoAdPlayFailed(new AdError("4001", "ad not ready"), null);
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
                    listener.onRewardedVideoAdPlayStart(info);
                }
            }

            @Override
            public void onClick() {
                if (listener != null) {
                    listener.onRewardedVideoAdPlayClicked(info);
                }
            }

            @Override
            public void onPlayEnd() {
                if (listener != null) {
                    listener.onRewardedVideoAdPlayEnd(info);
                }
                if (listener != null) {
                    listener.onReward(info);
                }
            }

            @Override
            public void onClose() {
                if (listener != null) {
                    listener.onRewardedVideoAdClosed(info);
                }
            }
        });
    }
}
