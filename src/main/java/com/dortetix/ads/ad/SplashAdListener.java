/*
 * Base splash listener that logs each ATSplashAdListener callback under the tag it was given. It
 * logs warnings for load timeouts and no-ad errors, and info for load, show, click and dismiss.
 * The load-phase listener in TopOnSplashAds extends it and calls super before its own handling, so
 * every event keeps its log line.
 */
package com.dortetix.ads.ad;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashAdListener;
import com.calneza.business.log.Logger;

/**
 * Logs every splash callback under its tag. Subclasses add what each phase does.
 */
public class SplashAdListener implements ATSplashAdListener {

    /**
     * Protected so that subclasses write their own log lines under the same tag.
     */
    protected final String tag;

    public SplashAdListener(String tag) {
        this.tag = tag;
    }

    @Override
    public void onAdLoaded(boolean isTimeout) {
        Logger.info(tag, "onAdLoaded: " + isTimeout);
    }

    @Override
    public void onAdLoadTimeout() {
        Logger.warn(tag, "onAdLoadTimeout");
    }

    @Override
    public void onNoAdError(AdError adError) {
        Logger.warn(tag, "onNoAdError: " + adError);
    }

    @Override
    public void onAdShow(ATAdInfo adInfo) {
        Logger.info(tag, "onAdShow: " + adInfo);
    }

    @Override
    public void onAdClick(ATAdInfo adInfo) {
        Logger.info(tag, "onAdClick: " + adInfo);
    }

    @Override
    public void onAdDismiss(ATAdInfo adInfo, ATSplashAdExtraInfo splashAdExtraInfo) {
        Logger.info(tag, "onAdDismiss: " + adInfo + ", " + splashAdExtraInfo);
    }
}
