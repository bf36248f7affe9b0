/*
 * Turns ad lifecycle callbacks into encrypted log reports. Each listener method fixes an action
 * name (sdkrequest, sdkreturn, sdkshow, sdkclick) and hands off to sendEvent, which reads only the
 * first ATAdInfo. sendEvent flattens that ad info plus AdEventInfo fields into a route map, nests
 * it as {param, content:[{action: route}]}, serializes and encrypts it, and posts it gzipped to
 * ApiUrls.topOnLogUrl. Replies and failures go to a ReportCallback that only logs. When the load
 * or request callbacks receive a null array, a PlaceholderAdInfo carrying just a placement id and
 * a scenario id stands in, so the event is still reported.
 */
package com.dortetix.ads.behavior.impl;

import android.content.Context;
import android.text.TextUtils;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.basead.adx.api.IATAdxHandler;
import com.dortetix.ads.event.AdEventInfo;
import com.dortetix.ads.event.AdEventListener;
import com.calneza.business.ApiUrls;
import com.calneza.business.AppState;
import com.calneza.business.GameConfig;
import com.calneza.business.device.DeviceInfo;
import com.calneza.business.crypto.RequestEncryptor;
import com.calneza.business.log.Logger;
import com.calneza.business.net.ApiClient;
import com.calneza.lib.common.util.JsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * TopOn广告事件上报
 */
public class TopOnReporter implements AdEventListener {

    /**
     * Static lookup from the network firm id, as a decimal string, to the label sent in the
     * platform field; ids absent from it, such as the 0 a placeholder returns, look up null.
     */
    private static final Map<String, String> platformSdkNames = new HashMap<String, String>() {{
        this.put("6", "mtgsdk");
        this.put("8", "gdtsdk");
        this.put("15", "toutiaosdk");
        this.put("28", "kuaishousdk");
        this.put("29", "sigmobsdk");
    }
    };

    @Override
    public void onAdLoaded(AdEventInfo adEventInfo, ATAdInfo... adInfos) {
        String action = "sdkreturn";
        // A null array is replaced by a placeholder built from the ad unit id and source, so the
        // event is still reported. Calling with no ad infos passes an empty array instead, which
        // sendEvent skips without reporting.
        sendEvent(action, adEventInfo,
                adInfos == null
                        ? new ATAdInfo[]{new PlaceholderAdInfo(adEventInfo.getAdUnitId(), adEventInfo.getSource())}
                        : adInfos);
    }

    @Override
    public void onAdRequested(AdEventInfo adEventInfo, ATAdInfo... adInfos) {
        String action = "sdkrequest";
        // Same null-to-placeholder substitution as onAdLoaded; the request action makes sendEvent
        // add requests=1.
        sendEvent(action, adEventInfo,
                adInfos == null
                        ? new ATAdInfo[]{new PlaceholderAdInfo(adEventInfo.getAdUnitId(), adEventInfo.getSource())}
                        : adInfos);
    }

    @Override
    public void onAdShown(AdEventInfo adEventInfo, ATAdInfo adInfo) {
        String action = "sdkshow";
        // The single adInfo is wrapped into a one-element array. If it is null, sendEvent fails
        // while reading its fields and only logs the error.
        sendEvent(action, adEventInfo, adInfo);
    }

    @Override
    public void onAdClicked(AdEventInfo adEventInfo, ATAdInfo adInfo) {
        String action = "sdkclick";
        sendEvent(action, adEventInfo, adInfo);
    }

    @Override
    public void onAdShown(AdEventInfo adEventInfo, ATAdInfo... adInfos) {
        // Varargs variant of onAdShown; unlike the load and request callbacks, a null array here
        // is not replaced, so nothing is reported.
        sendEvent("sdkshow", adEventInfo, adInfos);
    }

    @Override
    public void onAdClicked(AdEventInfo adEventInfo, ATAdInfo... adInfos) {
        sendEvent("sdkclick", adEventInfo, adInfos);
    }

    /**
     * 事件上报
     *
     * @param action      事件类型
     * @param adEventInfo 广告事件信息
     * @param adInfos     只使用第一个，为空时不上报
     */
    private void sendEvent(String action, AdEventInfo adEventInfo, ATAdInfo... adInfos) {

        // Only adInfos[0] is reported and extra entries are ignored; a null or empty array ends
        // the call with no request.
        if (adInfos == null || adInfos.length == 0) {
            return;
        }

        // Any exception from here up to the post is caught and logged, so a failed report is
        // dropped rather than thrown back into the ad callback.
        try {
            ATAdInfo adInfo = adInfos[0];
            Map<String, Object> reportData = new HashMap<>();
            // The top-level payload has two keys: param holds the shared device parameters, and
            // content holds a one-item list mapping the action name to routeReport.
            reportData.put("param", DeviceInfo.getCommonParams());

            List<Object> contentList = new ArrayList<>();
            Map<String, Object> routeReport = new HashMap<>();
            routeReport.put("route_id", adEventInfo.getUniqueId());
            routeReport.put("pagetype", adEventInfo.getPageType());
            routeReport.put("gametype", adEventInfo.getGameType());
            // Default log type; it must be set before the package check below so that branch can
            // override it.
            routeReport.put("logtype", "topon");
            routeReport.put("sdk_ver", ATSDK.getSDKVersionName());

            // If the context or package-name lookup throws, the stack trace is printed and the
            // default logtype stays.
            try {
                Context context = AppState.getContext();
                String packageName = context.getPackageName();
                if (packageName.equals(GameConfig.packageYyb)) {
                    // 应用宝渠道包：topon事件标记为yybzb
                    routeReport.put("logtype", "yybzb");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Only the request and return actions carry counters, so show and click reports have
            // neither requests nor returns. On a failed load, returns becomes 0 and errorcode
            // carries the AdEventInfo status.
            if ("sdkrequest".equals(action)) {
                routeReport.put("requests", "1");
            } else if ("sdkreturn".equals(action)) {
                String returns = "1";
                if (!adEventInfo.isSuccess()) {
                    returns = "0";
                    routeReport.put("errorcode", adEventInfo.getStatus());
                }
                routeReport.put("returns", returns);
            }
            // String concatenation turns every ad info value into text, so a null getter result is
            // sent as the string "null" and an int such as a firm id of 29 as "29". The same
            // string keys the platform lookup below.
            String platformId = "" + adInfo.getNetworkFirmId();
            routeReport.put("network_firm_id", platformId);

            routeReport.put("adsource_id", "" + adInfo.getAdsourceId());
            routeReport.put("adsource_index", "" + adInfo.getAdsourceIndex());
            routeReport.put("ecpm", "" + adInfo.getEcpm());
            routeReport.put("adsource_isheaderbidding", "" + adInfo.isHeaderBiddingAdsource());
            routeReport.put("show_id", "" + adInfo.getShowId());
            routeReport.put("publisher_revenue", "" + adInfo.getPublisherRevenue());
            routeReport.put("currency", "" + adInfo.getCurrency());
            routeReport.put("nation", "" + adInfo.getCountry());
            routeReport.put("adunit_id", "" + adInfo.getTopOnPlacementId());
            routeReport.put("adunit_format", "" + adInfo.getTopOnAdFormat());
            routeReport.put("ecpm_precision", "" + adInfo.getEcpmPrecision());
            routeReport.put("network_type", "" + adInfo.getAdNetworkType());
            routeReport.put("network_placement_id", "" + adInfo.getNetworkPlacementId());
            routeReport.put("ecpm_level", "" + adInfo.getEcpmLevel());
            routeReport.put("segment_id", "" + adInfo.getSegmentId());
            routeReport.put("scenario_id", "" + adInfo.getScenarioId());
            routeReport.put("scenario_reward_name", "" + adInfo.getScenarioRewardName());
            routeReport.put("scenario_reward_number", "" + adInfo.getScenarioRewardNumber());
            routeReport.put("channel", "" + adInfo.getChannel());
            routeReport.put("sub_channel", "" + adInfo.getSubChannel());
            routeReport.put("custom_rule", "" + adInfo.getCustomRule());
            routeReport.put("abtest_id", "" + adInfo.getABTestId());
            // ext_info is stored as already-serialized JSON text, so it reaches the server as a
            // string value inside the outer JSON.
            routeReport.put("ext_info", JsonUtil.toJson(adInfo.getExtInfoMap()));
            routeReport.put("placement_type", "" + adInfo.getPlacementType());
            routeReport.put("shared_placement_id", "" + adInfo.getSharedPlacementId());
            routeReport.put("bid_floor", "" + adInfo.getBidFloor());
            routeReport.put("waterfall_id", "" + adInfo.getWaterfallId());
            // For example, firm id "28" maps to kuaishousdk, while "0" from a placeholder is not
            // in the table and puts null.
            routeReport.put("platform", !TextUtils.isEmpty(platformId) ? platformSdkNames.get(platformId) : "");


            Map<String, Object> actionReport = new HashMap<>();
            actionReport.put(action, routeReport);
            contentList.add(actionReport);
            reportData.put("content", contentList);

            // reportDataStr is the plaintext body: it is logged below in that form, and only its
            // encrypted form is posted.
            String reportDataStr = JsonUtil.toJson(reportData);

            Map<String, String> enc = new HashMap<>();
            // The whole serialized payload is encrypted as one string and sent as the only entry
            // of a small JSON object.
            enc.put("rOSwHu", RequestEncryptor.encrypt(reportDataStr, 1));
            String jsonData = JsonUtil.toEncodedJson(enc);

            String api = ApiUrls.topOnLogUrl;
            // For a placeholder, the scenario id is read from its field, which holds the
            // AdEventInfo source passed at construction.
            String scenarioId =
                    adInfo instanceof PlaceholderAdInfo ? ((PlaceholderAdInfo) adInfo).scenarioId
                            : adInfo.getScenarioId();

            String actionName = action + "(" + adEventInfo.getPageType() + ")";
            // desc1 is a " > "-separated summary, for example sdkshow(pagetype) > sdkshow >
            // uniqueId > placement > firmId > networkPlacement > ecpm > rewardName > gametype >
            // status > scenarioId. It is used both in the request log and, through ReportCallback,
            // next to the response.
            String desc1 = actionName + " > " + action + " > "
                    + adEventInfo.getUniqueId() + " > "
                    + adInfo.getTopOnPlacementId() + " > "
                    + adInfo.getNetworkFirmId() + " > "
                    + adInfo.getNetworkPlacementId() + " > "
                    + adInfo.getEcpm() + " > " + adInfo.getScenarioRewardName() + " > " +
                    adEventInfo.getGameType() + " > " +
                    adEventInfo.getStatus() + " > "
                    + scenarioId;
            Logger.info("topon report req: " + desc1 + " ---> " + reportDataStr);
            // ReportCallback receives desc1 as its description and the URL as its tag, which its
            // failure log prints in brackets.
            ApiClient.postGzipJson(api, jsonData, new ReportCallback(this, desc1, api));
        } catch (Exception e) {
            Logger.error("topon report err", e);
        }
    }

    /**
     * Minimal ATAdInfo used for events that arrived without ad info. It carries only a placement
     * id and a scenario id; every other getter returns null or 0, which sendEvent writes as "null"
     * or "0".
     */
    private static class PlaceholderAdInfo extends ATAdInfo {

        private String placementId;
        private String scenarioId;

        public PlaceholderAdInfo(String placementId, String scenarioId) {
            this.placementId = placementId;
            this.scenarioId = scenarioId;
        }

        @Override
        public String getScenarioId() {
            return scenarioId;
        }

        @Override
        public String getTopOnPlacementId() {
            return placementId;
        }

        @Override
        public String getRewardUserCustomData() {
            return null;
        }

        @Override
        public String getTpBidId() {
            return null;
        }

        @Override
        public int getPlacementType() {
            return 0;
        }

        @Override
        public Double getPublisherRevenue() {
            return null;
        }

        @Override
        public double getEcpm() {
            return 0;
        }

        @Override
        public int getEcpmLevel() {
            return 0;
        }

        @Override
        public Map<String, Object> getExtInfoMap() {
            return null;
        }

        @Override
        public String getShowId() {
            return null;
        }

        @Override
        public Map<String, Object> getLocalExtra() {
            return null;
        }

        @Override
        public String getCountry() {
            return null;
        }

        @Override
        public String getChannel() {
            return null;
        }

        @Override
        public String getSubChannel() {
            return null;
        }

        @Override
        public String getCustomRule() {
            return null;
        }

        @Override
        public int getABTestId() {
            return 0;
        }

        @Override
        public int getDismissType() {
            return 0;
        }

        @Override
        public int getNetworkFirmId() {
            return 0;
        }

        @Override
        public int isHeaderBiddingAdsource() {
            return 0;
        }

        @Override
        public IATAdxHandler getAdxHandler() {
            return null;
        }

        @Override
        public String getAdNetworkType() {
            return null;
        }

        @Override
        public String getNetworkPlacementId() {
            return null;
        }

        @Override
        public String getAdsourceId() {
            return null;
        }

        @Override
        public String getSharedPlacementId() {
            return null;
        }

        @Override
        public String getWaterfallId() {
            return null;
        }

        @Override
        public double getBidFloor() {
            return 0;
        }

        @Override
        public int getAdsourceIndex() {
            return 0;
        }

        @Override
        public String getTopOnAdFormat() {
            return null;
        }

        @Override
        public int getScenarioRewardNumber() {
            return 0;
        }

        @Override
        public String getCurrency() {
            return null;
        }

        @Override
        public String getScenarioRewardName() {
            return null;
        }

        @Override
        public int getSegmentId() {
            return 0;
        }

        @Override
        public String getEcpmPrecision() {
            return null;
        }
    }
}
