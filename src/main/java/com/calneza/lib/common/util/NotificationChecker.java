/*
 * Asks NotificationManagerCompat whether the app's notifications are enabled.
 */
package com.calneza.lib.common.util;

import android.content.Context;
import android.support.v4.app.NotificationManagerCompat;

/**
 * Whether the user lets this app post notifications.
 */
public class NotificationChecker {

    public static boolean isNotificationEnabled(Context context) {
        try {
            return NotificationManagerCompat.from(context).areNotificationsEnabled();
        } catch (Exception e) {
            // Any exception counts as enabled, so a check that cannot run never reports
            // notifications as off.
            return true;
        }
    }
}
