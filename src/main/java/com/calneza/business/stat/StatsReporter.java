/*
 * Sends a statistics request to the dot-log URL with device and app info plus any fields from a
 * JSON string, and ignores the response.
 */
package com.calneza.business.stat;

import com.calneza.business.ApiUrls;
import com.calneza.business.device.DeviceInfo;
import com.calneza.business.device.ExtraDeviceInfo;
import com.calneza.business.net.ApiClient;
import com.calneza.lib.common.util.JsonUtil;

import java.util.HashMap;
import java.util.Map;

public class StatsReporter {

    public static void reportStats(String extraJson) {
        Map<String, String> params = new HashMap<>();
        params.put("laststat", ExtraDeviceInfo.getSecurityInfo());
        params.put("thisstat", ExtraDeviceInfo.getCachedSecurityInfo());
        params.put("appinfo", ExtraDeviceInfo.getAppInfo());
        params.put("basestation", DeviceInfo.getReserved());
        try {
            // Extra entries are merged after the base fields, so a key such as appinfo in
            // extraJson overwrites the collected value. Unparseable JSON is ignored, and the base
            // fields are still sent.
            Map<String, String> extra = JsonUtil.jsonToMap(extraJson);
            params.putAll(extra);
        } catch (Exception e) {
        }
        ApiClient.post(ApiUrls.snakeDotLogUrl, params, new EmptyStatsCallback());
    }

}
