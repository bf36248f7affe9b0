/*
 * Reads the night-mode bits of the current configuration, and passes notification checks through
 * to NotificationChecker.
 */
package com.calneza.lib.common.util;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Night mode of the system UI.
 */
public class DarkModeChecker {

    public static boolean isDarkMode(Context context) {
        // The mask isolates the night bits from the rest of uiMode, so UI_MODE_NIGHT_UNDEFINED
        // counts as not dark.
        int mode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return mode == Configuration.UI_MODE_NIGHT_YES;
    }

    public static boolean isNotificationEnabled(Context context) {
        return NotificationChecker.isNotificationEnabled(context);
    }
}
