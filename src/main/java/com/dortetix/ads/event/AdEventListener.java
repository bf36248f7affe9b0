package com.dortetix.ads.event;

import com.anythink.core.api.ATAdInfo;

/**
 * Receives request, load, show and click events for one ad request, with a single ad info or several.
 */
public interface AdEventListener {

    void onAdShown(AdEventInfo info, ATAdInfo adInfo);

    void onAdShown(AdEventInfo info, ATAdInfo... adInfo);

    void onAdClicked(AdEventInfo info, ATAdInfo adInfo);

    void onAdClicked(AdEventInfo info, ATAdInfo... adInfo);

    void onAdRequested(AdEventInfo info, ATAdInfo... adInfo);

    void onAdLoaded(AdEventInfo info, ATAdInfo... adInfo);

}
