// Stand-in for TopOn's description of a filled ad.
package com.anythink.core.api;

import com.anythink.core.basead.adx.api.IATAdxHandler;

import java.util.Map;

public abstract class ATAdInfo {
    public abstract String getScenarioId();

    public abstract String getTopOnPlacementId();

    public abstract String getRewardUserCustomData();

    public abstract String getTpBidId();

    public abstract int getPlacementType();

    public abstract Double getPublisherRevenue();

    public abstract double getEcpm();

    public abstract int getEcpmLevel();

    public abstract Map<String, Object> getExtInfoMap();

    public abstract String getShowId();

    public abstract Map<String, Object> getLocalExtra();

    public abstract String getCountry();

    public abstract String getChannel();

    public abstract String getSubChannel();

    public abstract String getCustomRule();

    public abstract int getABTestId();

    public abstract int getDismissType();

    public abstract int getNetworkFirmId();

    public abstract int isHeaderBiddingAdsource();

    public abstract IATAdxHandler getAdxHandler();

    public abstract String getAdNetworkType();

    public abstract String getNetworkPlacementId();

    public abstract String getAdsourceId();

    public abstract String getSharedPlacementId();

    public abstract String getWaterfallId();

    public abstract double getBidFloor();

    public abstract int getAdsourceIndex();

    public abstract String getTopOnAdFormat();

    public abstract int getScenarioRewardNumber();

    public abstract String getCurrency();

    public abstract String getScenarioRewardName();

    public abstract int getSegmentId();

    public abstract String getEcpmPrecision();
}
