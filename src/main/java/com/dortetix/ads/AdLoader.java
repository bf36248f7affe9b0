package com.dortetix.ads;

import com.dortetix.ads.callback.LoadCallback;

import java.util.Map;

/**
 * Loads one kind of ad. getInstance gives the AdManager, which picks the loader for a request.
 */
public interface AdLoader<Result> {

    static AdManager getInstance() {
        return AdManager.getInstance();
    }

    /**
     * Video ads: loads and shows, failing after timeoutMillis.
     */
    boolean load(String adPlacementId, String scenario, long timeoutMillis, Map<String, Object> customData, LoadCallback<Result> listener);

    /**
     * Splash ads: loads within validSeconds.
     */
    boolean load(String adPlacementId, String scenario, float validSeconds, Map<String, Object> customData, LoadCallback<Result> listener);

    /**
     * Feed ads: loads an ad sized expectWidth x expectHeight px.
     */
    boolean load(String adPlacementId, String scenario, long timeoutMillis, float expectWidth, float expectHeight, Map<String, Object> customData, LoadCallback<Result> listener);

    void release();
}
