/*
 * Fills DeviceInfo with the total, free and used space of the data partition, each formatted by
 * Android's Formatter for the given context.
 */
package com.calneza.common.device;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;
import android.text.format.Formatter;

public class SdUtils {

    /**
     * 获取内部存储容量，格式与内存相同（去掉 "GB" 后缀）
     */
    public static void getStoreInfo(Context context, DeviceInfo info) {
        try {
            StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
            // Block count times block size gives bytes. Used space is total minus available, so it
            // also counts blocks reserved from ordinary apps.
            long total = statFs.getBlockCountLong() * statFs.getBlockSizeLong();
            long free = statFs.getAvailableBlocksLong() * statFs.getBlockSizeLong();
            info.setTotalStore(format(context, total));
            info.setFreeStore(format(context, free));
            info.setUsedStore(format(context, total - free));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static String format(Context context, long size) {
        String text = Formatter.formatFileSize(context, size);
        if (!TextUtils.isEmpty(text)) {
            // Only the GB text is removed; sizes that Formatter writes in MB or other units keep
            // their unit.
            text = text.replace("GB", "").trim();
        }
        return text;
    }
}
