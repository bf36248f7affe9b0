/*
 * Keeps two shared Gson instances: one with HTML escaping off, for general parsing and output, and
 * a default one whose output escapes characters such as <, > and &.
 */
package com.calneza.lib.common.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * Gson in one place.
 */
public class JsonUtil {

    /**
     * Gson instances are thread-safe, so one static copy serves every caller, and with escaping
     * disabled characters such as = stay literal in the output.
     */
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Gson ENCODING_GSON = new Gson();

    public static <T> T fromJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    public static String toJson(Object obj) {
        return GSON.toJson(obj);
    }

    public static String toJsonMap(Map<String, ?> map) {
        return GSON.toJson(map);
    }

    /**
     * JSON with HTML-sensitive characters escaped as \\uXXXX, for bodies sent as they are.
     */
    public static String toEncodedJson(Map<String, String> map) {
        return ENCODING_GSON.toJson(map);
    }

    public static Map<String, String> jsonToMap(String json) {
        // The anonymous TypeToken subclass keeps the generic Map<String, String> type, which a
        // plain class literal would lose to erasure.
        return GSON.fromJson(json, new TypeToken<Map<String, String>>() {
        }.getType());
    }
}
