package com.calneza.business.security;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;

import com.calneza.business.AppState;
import com.calneza.lib.common.util.EncryptUtils;

/**
 * The app's signing certificate and the system build's signing tag.
 */
public class SignatureHelper {

    private static String signature;

    /**
     * MD5 hex of the app's first signing certificate; "" when it cannot be read.
     */
    public static String getSignature() {
        if (signature != null) {
            return signature;
        }
        try {
            Context context = AppState.getContext();
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            if (signatures != null && signatures.length > 0) {
                signature = EncryptUtils.md5(signatures[0].toCharsString());
                return signature;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * The keys the system image is signed with, e.g. "release-keys" or "test-keys".
     */
    public static String getBuildTag() {
        return Build.TAGS == null ? "" : Build.TAGS;
    }
}
