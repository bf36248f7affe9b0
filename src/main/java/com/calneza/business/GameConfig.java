/*
 * Holds shared app settings in static fields: channel, session and device values set through
 * setters, network timeouts in milliseconds, and alternative package names. getAppVersion asks
 * XMParam on every call instead of storing the result.
 */
package com.calneza.business;

import com.xm.xmcommon.XMParam;

public class GameConfig {
    private static String channel;
    private static String sessionToken;
    private static String deviceId;
    
    /**
     * 10000 ms is 10 seconds for connecting, and 15000 ms below is 15 seconds for reading. Both
     * fields are public and not final, so any code can change them at runtime.
     */
    public static int connectTimeoutMs = 10000;
    public static int readTimeoutMs = 15000;
    
    public static String packageDefault = "com.dortetix.snake";
    public static String packageHuawei = "com.dortetix.snakeol.huawei";
    public static String packageTencent = "com.tencent.tmgp.leshu.snakeonline";
    public static String packageYyb = "com.tencent.tmgp.yybzb";
    public static String packageNearme = "com.dortetix.snakeol.nearme.gamecenter";
    public static String packageXiaomi = "com.dortetix.snakeol.mi";
    // No other channel package is built from this tree; empty matches no package name.
    public static String packageAlternate = "";
    public static String packageExtra = "";

    public static String getChannel() {
        return channel;
    }

    public static String getAppVersion() {
        return XMParam.getAppVer();
    }

    public static void setSessionToken(String token) {
        sessionToken = token;
    }

    public static void setChannel(String ch) {
        channel = ch;
    }

    public static void setDeviceId(String id) {
        deviceId = id;
    }
}
