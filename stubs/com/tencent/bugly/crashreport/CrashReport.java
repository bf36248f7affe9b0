// Stand-in for Bugly crash reporting: records to the log instead of Bugly's servers.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public class CrashReport {
    private static final String TAG = "CrashReport";
    private static String appId;
    private static String appVersion;
    private static String appChannel;
    private static String userId;
    private static String deviceId;
    private static String deviceModel;

    /**
     * Bugly also starts catching uncaught crashes here; this stub only keeps the id and logs only
     * exceptions passed to postCatchedException.
     */
    public static void initCrashReport(Context context, String id, boolean debug) {
        appId = id;
        Log.i(TAG, "init " + id + " debug=" + debug);
    }

    public static void setAppVersion(Context context, String version) {
        appVersion = version;
    }

    public static void setAppChannel(Context context, String channel) {
        appChannel = channel;
    }

    public static void setUserId(String id) {
        userId = id;
    }

    public static void setDeviceId(Context context, String id) {
        deviceId = id;
    }

    public static void setDeviceModel(Context context, String model) {
        deviceModel = model;
    }

    public static void postCatchedException(Throwable throwable) {
        Log.e(TAG, "caught exception [app " + appId + " " + appVersion + "/" + appChannel + ", user " + userId
                + ", device " + deviceId + " " + deviceModel + "]", throwable);
    }
}
