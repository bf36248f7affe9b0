/*
 * Fills a DeviceInfo with total, used and free RAM taken from the ActivityManager, each formatted
 * as a size string. It then passes the same object to SdUtils.getStoreInfo for storage details. A
 * separate helper reads total RAM from /proc/meminfo instead.
 */
package com.calneza.common.device;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;
import android.text.format.Formatter;

import java.io.BufferedReader;
import java.io.FileReader;

public class MemoryUtils {

    /**
     * 获取手机内存
     */
    public static DeviceInfo getMemoryInfo(Context context, DeviceInfo info) {
        // A null info gets a new DeviceInfo, so the result is never null, while a given info has
        // its memory fields overwritten in place.
        if (info == null) {
            info = new DeviceInfo();
        }
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            am.getMemoryInfo(memoryInfo);
            long availMem = memoryInfo.availMem;
            long totalMem = memoryInfo.totalMem;
            // Used memory is derived rather than reported: 4,000,000,000 total minus 1,500,000,000
            // available gives 2,500,000,000 bytes.
            long userdMem = totalMem - availMem;

            String total = Formatter.formatFileSize(context, totalMem);
            if (!TextUtils.isEmpty(total)) {
                // Only the text GB is removed, so 3.50 GB becomes 3.50, while a size formatted in
                // MB keeps its unit.
                total = total.replace("GB", "").trim();
            }

            String used = Formatter.formatFileSize(context, userdMem);
            if (!TextUtils.isEmpty(used)) {
                used = used.replace("GB", "").trim();
            }

            String free = Formatter.formatFileSize(context, availMem);
            if (!TextUtils.isEmpty(free)) {
                free = free.replace("GB", "").trim();
            }

            info.setTotalMemory(total);
            info.setFreeMemory(free);
            info.setUsedMemory(used);

            // This is skipped when any earlier step throws; the exception is printed and info is
            // returned as far as it was filled.
            SdUtils.getStoreInfo(context, info);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return info;
    }

    /**
     * 获取RAM容量
     */
    private static String getMemoryTotal(Context context) {
        String path = "/proc/meminfo";
        String firstLine = null;
        long totalRam = 0;
        try {
            FileReader fileReader = new FileReader(path);
            BufferedReader br = new BufferedReader(fileReader, 1024);
            // Token 1 of the first line is the kB count: MemTotal: 3891264 kB gives 3891264, and
            // times 1024 that is 3984654336 bytes.
            firstLine = br.readLine().split("\\s+")[1];
            totalRam = Long.parseLong(firstLine) * 1024;
            br.close();
            return Formatter.formatFileSize(context, totalRam);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached on any read or parse failure.
        return "$unknown";
    }

}
