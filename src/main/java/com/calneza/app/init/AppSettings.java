/*
 * Process-wide mutable settings: an enabled flag, false by default, and an unset appTypeId.
 */
package com.calneza.app.init;

public class AppSettings {
    public static boolean enabled = false;

    public static String appTypeId;
}
