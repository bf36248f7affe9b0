/*
 * isEnabled is a constant switch that always returns false.
 */
package com.calneza.polling.flag;

public class FeatureFlags {
    public static boolean isEnabled() {
        return false;
    }
}
