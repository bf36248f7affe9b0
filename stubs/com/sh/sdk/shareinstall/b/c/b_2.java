// Stand-in for ShareInstall's internal app-key lookup (manifest meta-data "com.sh.sdk.shareinstall.APP_KEY").
package com.sh.sdk.shareinstall.b.c;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class b_2 {
    public static String a(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? null : info.metaData.getString("com.sh.sdk.shareinstall.APP_KEY");
        } catch (Exception e) {
            return null;
        }
    }
}
