/*
 * Reads battery state through the system BatteryManager service; both methods fall back to a
 * default (0 or false) when the service is unavailable or a query throws.
 */
package com.calneza.common.device;

import android.content.Context;
import android.os.BatteryManager;

class BatteryUtil {

    public static int getBattery(Context context) {
        int intProperty = 0;
        try {
            BatteryManager batteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
            if (batteryManager != null) {
                // The capacity property is the charge level as a percentage, from 0 to 100.
                return batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return intProperty;
    }

    public static boolean isCharging(Context context) {
        boolean isCharging = false;
        try {
            BatteryManager batteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
            if (batteryManager != null) {
                int charging = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_STATUS);
                // A full battery still counts as charging, so a plugged-in device at 100 percent
                // reports true.
                isCharging = charging == BatteryManager.BATTERY_STATUS_CHARGING ||
                        charging == BatteryManager.BATTERY_STATUS_FULL;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isCharging;
    }

}
