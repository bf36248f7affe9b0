/*
 * Builds Fresco's image pipeline config. Bitmaps are decoded as RGB_565, two bytes per pixel and
 * no alpha, with downsampling on. The main disk cache sits in a fresco folder under the app cache
 * directory, capped at DISK_CACHE_BYTES.
 */
package com.calneza.lib.common.image.fresco;

import android.content.Context;
import android.graphics.Bitmap;

import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.imagepipeline.core.ImagePipelineConfig;

/**
 * Fresco's pipeline: downsampled RGB_565 bitmaps and a disk cache in the app's cache folder.
 */
public class FrescoConfigFactory {

    /**
     * 50 * 1024 * 1024 = 52,428,800 bytes.
     */
    private static final long DISK_CACHE_BYTES = 50L * 1024 * 1024;

    public static ImagePipelineConfig create(Context context) {
        DiskCacheConfig diskCacheConfig = DiskCacheConfig.newBuilder(context)
                .setBaseDirectoryPath(context.getCacheDir())
                .setBaseDirectoryName("fresco")
                .setMaxCacheSize(DISK_CACHE_BYTES)
                .build();
        return ImagePipelineConfig.newBuilder(context)
                .setBitmapsConfig(Bitmap.Config.RGB_565)
                .setDownsampleEnabled(true)
                .setMainDiskCacheConfig(diskCacheConfig)
                .build();
    }
}
