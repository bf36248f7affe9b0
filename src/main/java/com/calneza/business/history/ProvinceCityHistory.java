/*
 * Lazily created singleton holding the last known province and city names and ids. The constructor
 * restores them from Prefs. refreshIfStale, driven by the foreground listener, requests fresh
 * values at most once per hour, and HistoryResponseHandler writes the reply back into the fields
 * and Prefs.
 */
package com.calneza.business.history;

import com.calneza.business.ApiUrls;
import com.calneza.business.app.base.AppForegroundMonitor;
import com.calneza.business.common.tip.Prefs;
import com.calneza.business.net.ApiClient;

import java.util.HashMap;

/**
 * 使用历史的省份、城市
 */
public class ProvinceCityHistory {
    private static ProvinceCityHistory instance;

    String province;
    String provinceId;
    String city;
    String cityId;

    /**
     * Set before the request and cleared by the response handler on success and failure alike, so
     * a foreground event during a pending request returns early.
     */
    boolean loading;

    private final String keyProvince = "history_list_province";
    private final String keyProvinceId = "history_list_province_id";
    private final String keyCity = "history_list_city";
    private final String keyCityId = "history_list_city_id";
    private final String keyLastGetTime = "history_list_last_get_time";

    // 缓存有效期 1 小时（毫秒）
    private final long cacheTtlMs = 3600000L;

    // 前台切换监听 — 每1小时刷新历史省份、城市
    public AppForegroundMonitor.AppStateListener lifecycleListener = new HistoryAppStateListener(this);



    private ProvinceCityHistory() {
        // Any missing entry defaults to an empty string.
        this.province = Prefs.getString(keyProvince, "");
        this.provinceId = Prefs.getString(keyProvinceId, "");
        this.city = Prefs.getString(keyCity, "");
        this.cityId = Prefs.getString(keyCityId, "");
    }

    /**
     * 前台时调用：距上次请求超过1小时则重新拉取历史省份、城市
     */
    final void refreshIfStale() {
        if (this.loading) {
            return;
        }
        long lastTime = Prefs.getLong(keyLastGetTime, 0L);
        // A stored time of 0, meaning never fetched, always passes. With a last fetch at 1,000,000
        // ms and now at 3,000,000 ms, the difference of 2,000,000 is below 3,600,000, so the
        // method returns.
        if (System.currentTimeMillis() - lastTime < cacheTtlMs) {
            return;
        }

        this.loading = true;
        // The request body is an empty map.
        ApiClient.postJson(ApiUrls.userSphereOfActivityUrl,
                new HashMap<>(), new HistoryResponseHandler(this));
    }



    public static ProvinceCityHistory getInstance() {
        // Double-checked creation under the class lock.
        if (instance == null) {
            synchronized (ProvinceCityHistory.class) {
                if (instance == null) {
                    instance = new ProvinceCityHistory();
                }
            }
        }
        return instance;
    }

}
