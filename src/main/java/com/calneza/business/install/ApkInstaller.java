package com.calneza.business.install;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import java.io.File;

/**
 * 调起系统安装器安装apk
 */
public class ApkInstaller {

    public static void installFromPath(Context context, String path, String packageName) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        install(context, new File(path), packageName);
    }

    public static void install(Context context, File file, String packageName) {
        if (context == null || file == null || !file.exists()) {
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // NEW_TASK lets the install screen start from a non-Activity context such as the
            // application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The authority is packageName + ".fileprovider", so it must match the declared
                // provider. If it does not, the exception is caught below and nothing opens.
                uri = FileProvider.getUriForFile(context, packageName + ".fileprovider", file);
            } else {
                uri = Uri.fromFile(file);
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
