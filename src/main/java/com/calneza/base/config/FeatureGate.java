package com.calneza.base.config;

/**
 * Channel switches. Each channel build turns on the gates its store asks for; the Tencent
 * (YSDK) build turns none on.
 */
public class FeatureGate {

    // SDK-privacy consent step, bind row in the settings panel, login-error log.
    private static boolean enabled = false;
    // Channel login flags that end the session on risk or logout.
    private static boolean flagA = false;
    private static boolean flagB = false;
    private static boolean flagC = false;
    private static boolean flagD = false;
    private static boolean flagE = false;
    private static boolean flagF = false;
    private static boolean flagG = false;
    private static boolean flagH = false;
    // Store rules that re-prompt login after logout.
    private static boolean realNameRequired = false;
    private static boolean minorRestricted = false;
    private static boolean paymentLocked = false;
    private static boolean timeRestricted = false;
    private static boolean regionRestricted = false;
    private static boolean deviceRestricted = false;
    // Review-safe mode, big ad layout, screen recording hidden.
    private static boolean safeMode = false;
    private static boolean bigAdEnabled = false;
    private static boolean recordingBlocked = false;

    public static boolean isEnabled() {
        return enabled;
    }

    public static boolean isFlagA() {
        return flagA;
    }

    public static boolean isFlagB() {
        return flagB;
    }

    public static boolean isFlagC() {
        return flagC;
    }

    public static boolean isFlagD() {
        return flagD;
    }

    public static boolean isFlagE() {
        return flagE;
    }

    public static boolean isFlagF() {
        return flagF;
    }

    public static boolean isFlagG() {
        return flagG;
    }

    public static boolean isFlagH() {
        return flagH;
    }

    public static boolean isRealNameRequired() {
        return realNameRequired;
    }

    public static boolean isMinorRestricted() {
        return minorRestricted;
    }

    public static boolean isPaymentLocked() {
        return paymentLocked;
    }

    public static boolean isTimeRestricted() {
        return timeRestricted;
    }

    public static boolean isRegionRestricted() {
        return regionRestricted;
    }

    public static boolean isDeviceRestricted() {
        return deviceRestricted;
    }

    public static boolean isSafeMode() {
        return safeMode;
    }

    public static boolean isBigAdEnabled() {
        return bigAdEnabled;
    }

    public static boolean isRecordingBlocked() {
        return recordingBlocked;
    }
}
