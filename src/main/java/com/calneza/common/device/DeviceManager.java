/*
 * Gathers CPU, battery and memory details into a DeviceInfo off the main thread and stores it as
 * JSON in Prefs. getDeviceInfo reads that stored JSON back.
 */
package com.calneza.common.device;

import android.content.Context;
import android.util.Log;
import android.util.Pair;

import com.google.gson.Gson;
import com.calneza.business.common.tip.Prefs;

public class DeviceManager {

    private static final String KEY_DEVICEINFO = "device.info";

    /**
     * Returns "" until a sync has completed at least once; after that it holds the latest saved
     * JSON.
     */
    public static String getDeviceInfo() {
        return Prefs.getString ( KEY_DEVICEINFO, "" );
    }

    public static void syncDeviceInfo(Context context) {
        // Each call starts a new thread and returns at once. Overlapping calls write the same key,
        // and the later write stays.
        new Thread ( new Runnable () {
            @Override
            public void run() {
                if (null == context) {
                    return;
                }
                DeviceInfo deviceInfo = new DeviceInfo ();

                deviceInfo.abi = CPUUtils.getCpuAbi ();
                deviceInfo.cores = CPUUtils.getCpuCores () + "";
                deviceInfo.machine = CPUUtils.getMachine ();
                deviceInfo.cpu = CPUUtils.getCpu ();

                Pair<String, String> cpuFrequency = CPUUtils.getCpuFrequency ();
                deviceInfo.clockSpeed = cpuFrequency.first;
                deviceInfo.clusters = cpuFrequency.second;

                deviceInfo.battery = BatteryUtil.getBattery ( context ) + "";
                deviceInfo.isCharging = BatteryUtil.isCharging ( context ) ? "1" : "0";

                // Passes the same object so MemoryUtils can fill its fields before serialization.
                MemoryUtils.getMemoryInfo ( context, deviceInfo );

                String deviceInfoString = new Gson ().toJson ( deviceInfo );
                Prefs.putStringSync ( KEY_DEVICEINFO, deviceInfoString );
                Log.d ( "DeviceManager", "run: " + getDeviceInfo () );
            }
        } ).start ();
    }

}
