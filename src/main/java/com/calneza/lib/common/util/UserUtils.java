/*
 * Copies text to the system clipboard and keeps an install record in Prefs: the time in seconds
 * and the device's manufacturer and model, read back with a fallback to the current device.
 */
package com.calneza.lib.common.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.calneza.business.common.tip.Prefs;

/**
 * Clipboard and install-record helpers.
 */
public class UserUtils {

    private static final String KEY_INSTALL_TIME = "install_time_last";
    private static final String KEY_INSTALL_PHONE = "install_phone";

    /**
     * A null context or text, a missing clipboard service or any exception gives false; true means
     * the clip was set.
     */
    public static boolean copyToClipboard(Context context, String text) {
        if (context == null || text == null) {
            return false;
        }
        try {
            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            if (cm == null) {
                return false;
            }
            // "text" is only the clip's label, not its content.
            cm.setPrimaryClip(ClipData.newPlainText("text", text));
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean copyText(Context context, String text) {
        return copyToClipboard(context, text);
    }

    /**
     * Records the install: its time (seconds) and the phone model it went on.
     */
    public static void reportInstall(Context context, String from) {
        // Stores whole seconds as a decimal string, so 123456 ms becomes "123"; each call
        // overwrites both stored values.
        Prefs.putStringSync(KEY_INSTALL_TIME, String.valueOf(System.currentTimeMillis() / 1000));
        Prefs.putStringSync(KEY_INSTALL_PHONE, Build.MANUFACTURER + " " + Build.MODEL);
    }

    /**
     * The phone model recorded at install, or this phone's model when none was recorded.
     */
    public static String getInstallPhone(Context context) {
        String phone = Prefs.getString(KEY_INSTALL_PHONE, "");
        // An empty stored value counts as none, and the fallback is built the same way as the
        // stored value, manufacturer then model.
        return TextUtils.isEmpty(phone) ? Build.MANUFACTURER + " " + Build.MODEL : phone;
    }
}
