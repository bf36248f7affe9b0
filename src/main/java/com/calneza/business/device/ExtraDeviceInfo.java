/*
 * Adds account-backed values, fixed platform strings and more XMParam getters to DeviceInfo's
 * static set. A static block runs once, when the class is first used, and stores whether the
 * device has a secure lock screen and a formatted boot time, so AppState must already hold a
 * context by then. The lock check uses KeyguardManager on API 16 and later, and a reflective call
 * into a hidden class before that.
 */
package com.calneza.business.device;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.Build;
import android.os.SystemClock;

import com.calneza.business.AppState;
import com.calneza.business.account.manager.AccountManager;
import com.calneza.lib.common.util.DateUtils;
import com.xm.xmcommon.XMParam;

/**
 * Extended device information that adds lock-screen state detection,
 * account fields, and further XMParam values on top of {@link DeviceInfo}.
 *
 * <p>The lock-screen state and boot time are computed once at class-load time.</p>
 */
public class ExtraDeviceInfo extends DeviceInfo {

    private static boolean secureDevice;
    private static String bootOffset;
    /**
     * Never reassigned here, so getSecurityInfo and getCachedSecurityInfo both return this fixed
     * three-part string.
     */
    private static String securityInfo = "null|null|null";

    static {
        secureDevice = isDeviceSecured(AppState.getContext());
        bootOffset = DateUtils.formatTime(getBootOffsetMillis());
    }

    /**
     * Returns the login token from AccountManager; getAccountToken below returns the mobile
     * number.
     */
    public static String getAccountUid() {
        AccountManager manager = AccountManager.getInstance(AppState.getContext());
        return manager.getLoginToken();
    }

    public static String getAccountToken() {
        AccountManager manager = AccountManager.getInstance(AppState.getContext());
        return manager.getMobile();
    }

    public static String getSecurityInfo() {
        return securityInfo;
    }

    public static String getSmDeviceId() {
        return XMParam.getSmDeviceId();
    }

    public static String getShareInstallInviteCode() {
        return XMParam.getShareInstallInviteCode();
    }

    public static String getShareInstallFrom() {
        return XMParam.getShareInstallFrom();
    }

    public static String getPlatformTag() {
        return "qmxtgandroid";
    }

    public static String getPlatformCode() {
        return "qmxtg";
    }

    public static boolean isAccountVerified() {
        AccountManager manager = AccountManager.getInstance(AppState.getContext());
        return manager.isLoggedIn();
    }

    public static String getCachedSecurityInfo() {
        return securityInfo;
    }

    private static long getBootOffsetMillis() {
        // Wall-clock time minus the time since boot gives the boot moment: 1,000,000 ms now with
        // 400,000 ms elapsed gives 600,000.
        return System.currentTimeMillis() - SystemClock.elapsedRealtime();
    }

    private static boolean isDeviceSecured(Context context) {
        if (Build.VERSION.SDK_INT >= 16) {
            return ((KeyguardManager) context.getSystemService("keyguard")).isKeyguardSecure();
        }
        return hasLockPatternSecured(context);
    }

    // Pre-API-16 fallback through the hidden LockPatternUtils class
    private static boolean hasLockPatternSecured(Context context) {
        // Any failure, such as the class or its isSecure method being absent, is reported as not
        // secured.
        try {
            Class<?> lockUtilsClass = Class.forName("com.android.internal.widget.LockPatternUtils");
            Object lockUtils = lockUtilsClass.getConstructor(Context.class).newInstance(context.getApplicationContext());
            return ((Boolean) lockUtilsClass.getMethod("isSecure").invoke(lockUtils)).booleanValue();
        } catch (Exception e) {
            return false;
        }
    }

    public static String getAppInfo() {
        return XMParam.getAppInfo();
    }

    public static String getInstallTimeForRiskControl() {
        return XMParam.getInstallTimeForRiskControl();
    }

    /**
     * These three getters always return an empty string.
     */
    public static String getAccountName() { return ""; }
    public static String getStartingProgram() { return ""; }
    public static String getAppInfoList() { return ""; }
}
