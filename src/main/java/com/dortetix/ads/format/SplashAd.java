/*
 * Wraps the SDK splash ad with the same request reporting as the other formats, plus a show flow
 * that reports back through a LoadCallback. show checks readiness and the activity, swaps in a
 * SplashShowListener that carries the callback, records the scenario entry and hands the container
 * to the SDK show. onResume and onPause do nothing; onDestroy delegates to the SDK destroy.
 */
package com.dortetix.ads.format;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdListener;
import com.dortetix.ads.callback.LoadCallback;
import com.dortetix.ads.display.ActivityAdDisplay;
import com.dortetix.ads.display.AdHandle;
import com.dortetix.ads.event.AdEventDispatcher;
import com.dortetix.ads.event.AdEventInfo;
import com.calneza.business.log.Logger;

import java.util.Map;

public final class SplashAd extends ATSplashAd implements ActivityAdDisplay, AdWrapper {

    /**
     * Package-private so SplashShowListener can pass it to AdEventDispatcher.
     */
    final AdEventInfo core;
    private ATSplashAdListener listener;

    public SplashAd(Context context, String id, String key, ATSplashAdListener splashAdListener, int millSeconds, String defaultAdSourceId, Map<String, Object> extra) {
        super(context, id, splashAdListener, millSeconds, defaultAdSourceId);

        core = AdEventInfo.fromMap(id, key, extra);
    }

    public String getAdId() {
        return core.getAdUnitId();
    }

    public String getAdKey() {
        return core.getSource();
    }

    public boolean isLoadingAd() {
        ATAdStatusInfo statusInfo = this.checkAdStatus();
        return statusInfo == null ? false : statusInfo.isLoading();
    }

    @Override
    public void setAdListener(ATSplashAdListener listener) {
        super.setAdListener(listener);
        this.listener = listener;
    }

    @Override
    public AdEventInfo getAdCore() {
        return core;
    }

    @Override
    public void onDestroy() {
        super.onDestory();
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public boolean show2(Activity activity, ViewGroup container, LoadCallback listener) {
        // Passes a null scenario; show does not read that argument.
        return show(activity, container, null, listener);
    }

    public boolean show(Activity activity, ViewGroup container, String scenario, LoadCallback listener) {
        if (!isAdReady()) return false;
        if (container == null || activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return false;
        }
        // Replaces whatever listener was set before, so later loadAd calls check this
        // SplashShowListener for AdHandle.
        setAdListener(new SplashShowListener(this, "TopOnSplashShow", listener));
        Logger.info("TopOnSplashAds" + SplashAd.class.getCanonicalName(), "start show: " + getAdId() + " ---> " + getAdKey());
        // The ad key, not the scenario argument, is passed as the scenario name.
        ATSplashAd.entryAdScenario(getAdId(), getAdKey());
        show(activity, container);
        return true;
    }

    public void setStatus(String status) {
        core.setStatus(status);
    }

    @Override
    public void loadAd() {
        // As in the other formats, the request and its event are skipped while loading, but an
        // AdHandle listener is told on every call.
        if (!isLoadingAd()) {
            super.loadAd();
            AdEventDispatcher.getInstance().onAdRequested(core);
        }
        if (listener instanceof AdHandle) {
            AdHandle adHandle = (AdHandle) listener;
            adHandle.load();
        }
    }
}
