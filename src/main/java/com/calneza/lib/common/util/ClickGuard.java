package com.calneza.lib.common.util;

import android.os.SystemClock;

/**
 * Guards against fast double clicks: one click is allowed per interval, app-wide.
 */
public class ClickGuard {

    private static final long MIN_INTERVAL_MS = 500;
    private static long lastClickTime;

    public static synchronized boolean isAllowed() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < MIN_INTERVAL_MS) {
            return false;
        }
        lastClickTime = now;
        return true;
    }

    public static boolean isClickAllowed() {
        return isAllowed();
    }
}
