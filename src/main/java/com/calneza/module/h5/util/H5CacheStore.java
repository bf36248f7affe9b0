/*
 * Keeps string values for web pages in preferences under keys prefixed with "h5_cache_", and
 * remembers the first URL opened until an empty one resets it.
 */
package com.calneza.module.h5.util;

import android.text.TextUtils;

import com.calneza.business.common.tip.Prefs;

import org.json.JSONObject;

/**
 * 作用：H5缓存存储
 */

public class H5CacheStore {

    private static String sourceUrl;

    public static String getCacheJson(String key) {
        try {
            // A key never saved reads as "", giving for example {"key":"k","value":""}.
            String tempValue = Prefs.getString("h5_cache_" + key, "");
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("key", key);
            jsonObject.put("value", tempValue);
            return jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    public static void clearCache(String key) {
        Prefs.remove("h5_cache_" + key);
    }

    public static void setSourceUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            sourceUrl = null;
        } else if (TextUtils.isEmpty(sourceUrl)) {
            sourceUrl = url;
        }
    }

    public static void saveCache(String key, String value) {
        Prefs.putStringAsync("h5_cache_" + key, value);
    }
}
