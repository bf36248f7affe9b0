/*
 * Holds what identifies one ad request for event reporting: an id, page and game type, ad unit id
 * and source, plus a mutable status string. isSuccess checks the status, fromMap builds an
 * instance from custom request data, and copy keeps the id while dropping the status.
 */
package com.dortetix.ads.event;

import com.calneza.business.util.HashUtils;

import java.util.Map;
import java.util.UUID;

public class AdEventInfo {
    public final String uniqueId;
    public final String pageType;
    public final String gameType;
    public final String adUnitId;
    public final String source;

    /**
     * The only mutable field; it stays null until setStatus is called.
     */
    private String status;

    public AdEventInfo(String pageType, String gameType, String adUnitId, String source) {
        // Hashing a random UUID joined with the current time gives each new request its own id.
        this.uniqueId = HashUtils.hash(UUID.randomUUID().toString() + System.currentTimeMillis());
        this.pageType = pageType;
        this.gameType = gameType;
        this.adUnitId = adUnitId;
        this.source = source;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public String getStatus() {
        return status;
    }

    public String getGameType() {
        return gameType;
    }

    public String getPageType() {
        return pageType;
    }

    public String getSource() {
        return source;
    }

    public boolean isSuccess() {
        // True only for status "0", the value the loaders pass to setStatus on a successful load;
        // a null status gives false.
        return "0".equals(status);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /**
     * Keeps a given id so a copy reports under the same request.
     */
    public AdEventInfo(String uniqueId, String pageType, String gameType, String adUnitId, String source) {
        this.uniqueId = uniqueId;
        this.pageType = pageType;
        this.gameType = gameType;
        this.adUnitId = adUnitId;
        this.source = source;
    }

    public static AdEventInfo fromMap(String adUnitId, String source, Map<String, Object> customData) {
        String pageType = "";
        String gameType = "";
        if (customData != null) {
            // Concatenating with an empty string turns a missing key into the text "null". A null
            // map instead leaves both types empty.
            pageType = customData.get("page_type") + "";
            gameType = customData.get("game_type") + "";
        }
        return new AdEventInfo(pageType, gameType, adUnitId, source);
    }

    public static AdEventInfo copy(AdEventInfo info) {
        // The status is not copied, so the copy starts with a null status and isSuccess false.
        return new AdEventInfo(info.uniqueId, info.pageType, info.gameType, info.adUnitId, info.source);
    }
}
