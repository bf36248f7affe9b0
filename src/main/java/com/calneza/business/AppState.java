/*
 * Keeps process-wide app flags and references in static fields that any class can read or
 * overwrite at any time. Each field starts as false or null until its setter is called.
 */
package com.calneza.business;

import android.app.Application;
import android.content.Context;

import com.calneza.business.log.Logger;

public class AppState {
    private static Application application;
    private static boolean sdkStarted = false;
    private static boolean debugEnabled = false;
    private static Context context;
    private static boolean privacyPolicyAgreed = false;

    public static void setApplication(Application app) {
        application = app;
    }

    public static boolean isSdkStarted() {
        return sdkStarted;
    }

    public static boolean isDebugEnabled() {
        return debugEnabled;
    }

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context c) {
        context = c;
    }

    public static void setSdkStarted(boolean started) {
        sdkStarted = started;
    }

    public static void setDebugEnabled(boolean enabled) {
        debugEnabled = enabled;
    }

    public static boolean isPrivacyPolicyAgreed() {
        return privacyPolicyAgreed;
    }

    /**
     * Writes the new value to the log on every call, even when it equals the old one, so the log
     * records each time consent is set.
     */
    public static void setPrivacyPolicyAgreed(boolean agreed) {
        privacyPolicyAgreed = agreed;
        Logger.log("privacy policy: " + privacyPolicyAgreed);
    }
}
