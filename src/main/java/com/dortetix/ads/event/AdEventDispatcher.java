/*
 * Forwards ad request, load, show and click events to a single shared TopOnReporter through a
 * process-wide singleton. Each listener method passes its arguments straight to the delegate. An
 * extra one-argument onAdRequested sends a request event with no ad info.
 */
package com.dortetix.ads.event;

import com.anythink.core.api.ATAdInfo;
import com.dortetix.ads.behavior.impl.TopOnReporter;

public class AdEventDispatcher implements AdEventListener {

    /**
     * The instance is created when getInstance first touches InstanceHolder, not when
     * AdEventDispatcher itself loads.
     */
    private static class InstanceHolder {
        private static AdEventDispatcher instance = new AdEventDispatcher();
    }

    public static AdEventDispatcher getInstance() {
        return InstanceHolder.instance;
    }

    private AdEventListener delegate;

    private AdEventDispatcher() {
        // The delegate is fixed at construction; no method replaces it.
        delegate = new TopOnReporter();
    }

    @Override
    public void onAdClicked(AdEventInfo adEventInfo, ATAdInfo... adInfo) {
        delegate.onAdClicked(adEventInfo, adInfo);
    }

    @Override
    public void onAdShown(AdEventInfo adEventInfo, ATAdInfo... adInfo) {
        delegate.onAdShown(adEventInfo, adInfo);
    }

    /**
     * A request has no ad info yet. The null array makes the reporter send it with a placeholder.
     */
    public void onAdRequested(AdEventInfo adEventInfo) {
        // The cast passes a null array instead of an array holding one null element.
        onAdRequested(adEventInfo, (ATAdInfo[]) null);
    }

    @Override
    public void onAdRequested(AdEventInfo adEventInfo, ATAdInfo... adInfo) {
        delegate.onAdRequested(adEventInfo, adInfo);
    }

    @Override
    public void onAdLoaded(AdEventInfo adEventInfo, ATAdInfo... adInfo) {
        delegate.onAdLoaded(adEventInfo, adInfo);
    }

    @Override
    public void onAdClicked(AdEventInfo adEventInfo, ATAdInfo adInfo) {
        delegate.onAdClicked(adEventInfo, adInfo);
    }

    @Override
    public void onAdShown(AdEventInfo adEventInfo, ATAdInfo adInfo) {
        delegate.onAdShown(adEventInfo, adInfo);
    }

}
