package com.calneza.lib.common.util;

import android.content.Context;

import java.io.File;

/**
 * App cache folders.
 */
public class FileUtils {

    /**
     * A sub-folder of the external cache (the internal one when there is no external storage),
     * created when missing.
     */
    public static File getCacheDir(Context context, String name) {
        File root = context.getExternalCacheDir();
        if (root == null) {
            root = context.getCacheDir();
        }
        File dir = new File(root, name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
