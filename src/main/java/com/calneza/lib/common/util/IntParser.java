/*
 * Turns loose text into numbers with a default value instead of an exception, and adds a
 * phone-number check and a query appender; all the parsers share isEmpty and fall back to
 * parseInt(String, int).
 */
package com.calneza.lib.common.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Safe number parsing and small string checks.
 */
public class IntParser {

    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");

    public static boolean isEmpty(String s) {
        // The literal "null", in any letter case, also counts as empty.
        return s == null || s.trim().length() == 0 || "null".equalsIgnoreCase(s.trim());
    }

    public static int parseInt(String s, int defValue) {
        if (isEmpty(s)) {
            return defValue;
        }
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            // Decimal text falls back to double parsing and is truncated: "12.9" gives 12 and
            // "-3.7" gives -3, while "3000000000" overflows int and the cast clamps it to
            // Integer.MAX_VALUE.
            try {
                return (int) Double.parseDouble(s.trim());
            } catch (NumberFormatException e2) {
                return defValue;
            }
        }
    }

    public static int parseInt(String s) {
        return parseInt(s, 0);
    }

    public static int parseIntSafe(String s) {
        return parseInt(s, 0);
    }

    public static int toInt(String s) {
        return parseInt(s, 0);
    }

    public static int parse(String s, int defValue) {
        return parseInt(s, defValue);
    }

    public static long parse(String s) {
        if (isEmpty(s)) {
            return 0L;
        }
        try {
            // Whole numbers beyond int range survive here as a long, whereas "12.5" fails this
            // parse and goes through parseInt, which gives 12.
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return parseInt(s, 0);
        }
    }

    /**
     * Null, "null" and blanks become "", other values are trimmed.
     */
    public static String sanitize(String s) {
        return isEmpty(s) ? "" : s.trim();
    }

    public static boolean isValidPhone(String phone) {
        return phone != null && PHONE.matcher(phone.trim()).matches();
    }

    public static boolean isPhoneNumber(String phone) {
        return isValidPhone(phone);
    }

    /**
     * Appends "key=value" to the url's query.
     */
    public static String appendQuery(String url, String keyValue) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(keyValue)) {
            return url;
        }
        // The fragment is set aside so the pair lands before the "#": "a?x=1#top" with "y=2" gives
        // "a?x=1&y=2#top".
        int hash = url.indexOf('#');
        String fragment = hash >= 0 ? url.substring(hash) : "";
        String base = hash >= 0 ? url.substring(0, hash) : url;
        // A url with no "?" gets "?", one ending in "?" or "&" gets nothing added, and any other
        // url gets "&".
        String sep = base.contains("?") ? (base.endsWith("?") || base.endsWith("&") ? "" : "&") : "?";
        return base + sep + keyValue + fragment;
    }
}
