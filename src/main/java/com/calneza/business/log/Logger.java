/*
 * Static helpers that forward to android.util.Log. The short aliases d, i, e, log and print route
 * to the same levels, and every message goes through String.valueOf, so a null msg is logged as
 * "null".
 */
package com.calneza.business.log;

import android.util.Log;

/**
 * android.util.Log with one tag. Debug output shows only while debugMode is on; info, warnings
 * and errors always show.
 */
public class Logger {

    private static final String TAG = "snake";

    /**
     * Public and mutable. While it is false, every debug, d, log and print call is dropped
     * silently.
     */
    public static boolean debugMode = false;

    public static void debug(String msg) {
        debug(TAG, msg);
    }

    public static void debug(String tag, String msg) {
        if (debugMode) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void d(String msg) {
        debug(TAG, msg);
    }

    public static void d(String tag, String msg) {
        debug(tag, msg);
    }

    public static void log(String msg) {
        debug(TAG, msg);
    }

    public static void log(String tag, String msg) {
        // Unlike d(tag, msg), this overload falls back to the default tag when the tag is null or
        // empty.
        debug(tag == null || tag.isEmpty() ? TAG : tag, msg);
    }

    public static void print(String msg) {
        debug(TAG, msg);
    }

    public static void info(String msg) {
        info(TAG, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void i(String msg) {
        info(TAG, msg);
    }

    public static void i(String tag, String msg) {
        info(tag, msg);
    }

    public static void warn(String msg) {
        warn(TAG, msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    /**
     * Passing tr makes Log.e append the throwable's stack trace after the message.
     */
    public static void error(String msg, Throwable tr) {
        Log.e(TAG, String.valueOf(msg), tr);
    }

    public static void e(String tag, String msg) {
        error(tag, msg);
    }

    public static void e(String msg, Throwable tr) {
        error(msg, tr);
    }
}
