/*
 * Empties the app's internal cache folder and, when present, its external one by walking each tree
 * recursively; the top folders are kept and only files are deleted.
 */
package com.calneza.lib.common.util;

import android.content.Context;

import java.io.File;

/**
 * Clears the app's caches.
 */
public class CacheUtils {

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        // getExternalCacheDir returns null when shared storage is unavailable, so that tree is
        // skipped.
        File external = context.getExternalCacheDir();
        if (external != null) {
            deleteDir(external);
        }
    }

    public static void clear(Context context) {
        clearAllCache(context);
    }

    /**
     * A directory returns true whatever happened to its children, while a plain file returns the
     * result of delete().
     */
    private static boolean deleteDir(File dir) {
        if (dir == null) {
            return false;
        }
        if (dir.isDirectory()) {
            String[] children = dir.list();
            // list() returns null on an I/O error, and such a directory is then left as it is.
            if (children != null) {
                for (String child : children) {
                    deleteDir(new File(dir, child));
                }
            }
            return true;
        }
        return dir.delete();
    }
}
