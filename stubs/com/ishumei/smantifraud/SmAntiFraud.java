// Stand-in for ShuMei device fingerprinting: a stable device id made from the build's identity.
package com.ishumei.smantifraud;

import android.os.Build;

import java.util.UUID;

public class SmAntiFraud {
    private static String deviceId;

    public static synchronized String getDeviceId() {
        if (deviceId == null) {
            String seed = Build.FINGERPRINT + "|" + Build.MODEL + "|" + Build.MANUFACTURER;
            deviceId = "SM" + UUID.nameUUIDFromBytes(seed.getBytes()).toString().replace("-", "");
        }
        return deviceId;
    }
}
