/*
 * Wraps the SDK rewarded video ad and pairs it with an AdEventInfo record built from the placement
 * id, key and extra map. Each load overload sends the SDK request and an onAdRequested event only
 * when no load is under way. Both overloads then call load() on the listener if it is an AdHandle,
 * so repeated calls during loading still reach it.
 */
package com.dortetix.ads.format;

import android.content.Context;

import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.dortetix.ads.display.AdHandle;
import com.dortetix.ads.event.AdEventDispatcher;
import com.dortetix.ads.event.AdEventInfo;

import java.util.Map;

public final class RewardVideoAd extends ATRewardVideoAd implements AdWrapper {

    private final AdEventInfo core;
    /**
     * Copy of the SDK listener, checked by notifyListener; null until setAdListener runs.
     */
    private ATRewardVideoListener listener;

    public RewardVideoAd(Context mContext, String mPlacementId, String key, Map<String, Object> extra) {
        super(mContext, mPlacementId);
        core = AdEventInfo.fromMap(mPlacementId, key, extra);
    }

    @Override
    public void setAdListener(ATRewardVideoListener listener) {
        super.setAdListener(listener);
        this.listener = listener;
    }

    @Override
    public AdEventInfo getAdCore() {
        return core;
    }

    public void setStatus(String status) {
        core.setStatus(status);
    }

    public String getAdId() {
        return core.getAdUnitId();
    }

    public String getAdKey() {
        return core.getSource();
    }

    public boolean isLoadingAd() {
        ATAdStatusInfo statusInfo = this.checkAdStatus();
        // The status may be null, which is read as not loading.
        return statusInfo == null ? false : statusInfo.isLoading();
    }

    @Override
    public void load() {
        if (!isLoadingAd()) {
            super.load();
            AdEventDispatcher.getInstance().onAdRequested(core);
        }
        notifyListener();
    }

    @Override
    public void load(Context context) {
        if (!isLoadingAd()) {
            super.load(context);
            AdEventDispatcher.getInstance().onAdRequested(core);
        }
        notifyListener();
    }

    private void notifyListener() {
        if (listener instanceof AdHandle) {
            AdHandle adHandle = (AdHandle) listener;
            adHandle.load();
        }
    }
}
