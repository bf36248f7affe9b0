/*
 * Resolves the app's external files folder for a type, falls back to the internal files folder,
 * creates the folder when it is missing and returns its absolute path.
 */
package com.calneza.lib.common.util;

import android.content.Context;

import java.io.File;

/**
 * Paths of the app's folders on external storage.
 */
public class FileHelper {

    public static String getExternalFilesDirectory(Context context, String type) {
        File dir = context.getExternalFilesDir(type);
        if (dir == null) {
            // getExternalFilesDir returns null when external storage is unavailable, and the
            // fallback then sits under the internal files directory.
            dir = new File(context.getFilesDir(), type == null ? "" : type);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
