/*
 * Handles the reply to the history province and city request. On code "0" it copies four fields
 * from data into the owning ProvinceCityHistory and persists them along with the fetch time. In
 * every case it clears the owner's loading flag.
 */
package com.calneza.business.history;

import com.calneza.business.common.tip.Prefs;
import com.calneza.business.net.ResponseCallback;

import org.json.JSONObject;

/**
 * 历史省份、城市查询回调
 */
class HistoryResponseHandler implements ResponseCallback {

    final ProvinceCityHistory owner;

    HistoryResponseHandler(ProvinceCityHistory owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String responseString) {
        try {
            final JSONObject result = new JSONObject(responseString);
            final String code = result.optString("code");
            // Any other code leaves the cached values and the timestamp unchanged, so the next
            // foreground event tries again.
            if ("0".equals(code)) {
                final JSONObject data = result.optJSONObject("data");

                // A missing data object makes these calls throw; the catch absorbs the error, and
                // loading is still cleared below.
                owner.province = data.optString("hispidc");
                owner.provinceId = data.optString("hispid");
                owner.city = data.optString("hiscidc");
                owner.cityId = data.optString("hiscid");

                // These key strings must match the constants in ProvinceCityHistory, which reads
                // them back at construction.
                Prefs.putStringSync("history_list_province", owner.province);
                Prefs.putStringSync("history_list_province_id", owner.provinceId);
                Prefs.putStringSync("history_list_city", owner.city);
                Prefs.putStringSync("history_list_city_id", owner.cityId);
                Prefs.putLong("history_list_last_get_time", System.currentTimeMillis());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        owner.loading = false;
    }

    @Override
    public void onFailure(String reason) {
        owner.loading = false;
    }
}
