// Stand-in for TopOn's reward video: a placeholder covers the screen; once it has played the reward is granted and it can be closed.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATPlaceholder;
import com.anythink.core.api.AdError;

public class ATRewardVideoAd {
    private final String placementId;
    private ATRewardVideoListener listener;
    private ATAdSourceStatusListener sourceListener;
    private boolean loading;
    private ATAdInfo ready;

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    public void setAdSourceStatusListener(ATAdSourceStatusListener listener) {
        sourceListener = listener;
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(loading, ready != null, ready);
    }

    public void load() {
        if (loading) {
            return;
        }
        loading = true;
        ATPlaceholder.MAIN.postDelayed(new Runnable() {
            @Override
            public void run() {
                ATAdInfo info = ATPlaceholder.info(placementId, "RewardedVideo", "");
                if (sourceListener != null) {
                    sourceListener.onAdSourceAttempt(info);
                    sourceListener.onAdSourceLoadFilled(info);
                }
                loading = false;
                ready = info;
                if (listener != null) {
                    listener.onRewardedVideoAdLoaded();
                }
            }
        }, ATPlaceholder.LOAD_MILLIS);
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
