package com.dortetix.ads.ad;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.AdError;
import com.calneza.business.log.Logger;
import com.dortetix.ads.event.AdEventDispatcher;
import com.dortetix.ads.event.AdEventInfo;
import com.dortetix.ads.format.AdWrapper;

/**
 * Reports each ad source's load result ("sdkreturn") for the request of one ad. Bidding and
 * attempts are only logged.
 */
class AdSourceStatusListener implements ATAdSourceStatusListener {

    private final String tag;
    private final AdWrapper ad;

    AdSourceStatusListener(String tag, AdWrapper ad) {
        this.tag = tag;
        this.ad = ad;
    }

    @Override
    public void onAdSourceBiddingAttempt(ATAdInfo adInfo) {
        Logger.info(tag, "onAdSourceBiddingAttempt: " + adInfo);
    }

    @Override
    public void onAdSourceBiddingFilled(ATAdInfo adInfo) {
        Logger.info(tag, "onAdSourceBiddingFilled: " + adInfo);
    }

    @Override
    public void onAdSourceBiddingFail(ATAdInfo adInfo, AdError adError) {
        Logger.info(tag, "onAdSourceBiddingFail: " + adInfo + ", " + adError);
    }

    @Override
    public void onAdSourceAttempt(ATAdInfo adInfo) {
        Logger.info(tag, "onAdSourceAttempt: " + adInfo);
    }

    @Override
    public void onAdSourceLoadFilled(ATAdInfo adInfo) {
        Logger.info(tag, "onAdSourceLoadFilled: " + adInfo);
        report("0", adInfo);
    }

    @Override
    public void onAdSourceLoadFail(ATAdInfo adInfo, AdError adError) {
        Logger.info(tag, "onAdSourceLoadFail: " + adInfo + ", " + adError);
        report(adError == null ? "" : adError.getCode(), adInfo);
    }

    /**
     * Each source gets its own copy of the request info, so its status does not touch the ad's.
     */
    private void report(String status, ATAdInfo adInfo) {
        AdEventInfo info = AdEventInfo.copy(ad.getAdCore());
        info.setStatus(status);
        AdEventDispatcher.getInstance().onAdLoaded(info, adInfo);
    }
}
