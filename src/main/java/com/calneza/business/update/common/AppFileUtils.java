/*
 * Maps an update download URL to a fixed APK path in the app cache directory, and inspects an APK
 * file through the package manager, either to test that it parses as a package or to read its
 * version name.
 */
package com.calneza.business.update.common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.calneza.business.AppState;
import com.calneza.lib.common.util.EncryptUtils;
import com.calneza.lib.common.util.FileUtils;

import java.io.File;

public class AppFileUtils {
    // 项目缓存目录名称
    public static String cacheDirName = "cache";

    /**
     * Returns an empty string when no cache directory is available, so getApkPath then builds a
     * path of the form "/<hash>.apk".
     */
    private static String getCacheDirPath() {
        File file = FileUtils.getCacheDir(AppState.getContext(), cacheDirName);
        if (null != file) {
            return file.getAbsolutePath();
        }
        return "";
    }

    /**
     * A null PackageInfo, for a file that cannot be read as an archive, counts as not valid, and
     * so does any exception thrown while parsing.
     */
    public static boolean isValidApk(Context context, String savePath) {
        try {
            PackageInfo info = context.getPackageManager().
                                    getPackageArchiveInfo(savePath,
                                        PackageManager.GET_ACTIVITIES);
            if (info != null) {
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * The file name is the MD5 of the URL plus ".apk", so the same URL maps to the same cache path
     * on every call.
     */
    public static String getApkPath(String url) {
        String apkName = EncryptUtils.md5(url);
        apkName += ".apk";
        return getCacheDirPath() + "/" + apkName;
    }

    /**
     * Returns null both when the archive cannot be parsed and when parsing throws; otherwise
     * returns the manifest version name, which may itself be null.
     */
    public static String getApkVersionName(Context context, String filePath) {
        String versionName = null;
        try {
            PackageInfo info = context.getPackageManager().getPackageArchiveInfo(filePath, 0);
            if (info == null) {
                return null;
            } else {
                versionName = info.versionName;
            }
        } catch (Exception e) {
        }
        return versionName;
    }
}
