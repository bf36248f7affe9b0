/*
 * Static permission helpers. They check whether permissions are held, judge a grant-results array,
 * open the app's system settings page, and list which of a package-specific set of permissions are
 * still denied.
 */
package com.calneza.business.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Size;
import android.support.v4.content.ContextCompat;

import com.calneza.business.GameConfig;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {
    public static boolean hasPermissions(@NonNull Context context, @Size(min = 1) @NonNull String... perms) {
        // Below API 23 runtime checks do not apply, so this reports true without asking.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        // The loop stops at the first missing permission. With an empty perms array it is skipped
        // and true is returned.
        for (String perm : perms) {
            boolean hasPerm = (ContextCompat.checkSelfPermission(context, perm) ==
                    PackageManager.PERMISSION_GRANTED);
            if (!hasPerm) {
                return false;
            }
        }
        return true;
    }

    public static boolean allGranted(int[] grantResults) {
        // An empty array yields false, so dispatchResult treats it as a denial.
        if (grantResults.length > 0) {
            for (int grant : grantResults) {
                if (grant != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public static void openAppSettings(Activity activity) {
        try {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // Builds a package URI from the app's own package name so the settings screen opens on
            // this app. Any failure to start it is only printed.
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static List<String> getDeniedPermissions(Context context) {
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) {
            // Below API 23 this returns null rather than an empty list, so callers must check for
            // null.
            return null;
        }
        String[] permissions;
        // The permission set is chosen by which configured package name matches this app and by
        // whether the device runs API 29 or later.
        if (GameConfig.packageDefault.equals(context.getPackageName())) {
            if (Build.VERSION.SDK_INT >= 29) {
                permissions = new String[0];
            } else {
                permissions = new String[0];
            }
        } else if (GameConfig.packageAlternate.equals(context.getPackageName())) {
            if (Build.VERSION.SDK_INT >= 29) {
                permissions = new String[0];
            } else {
                permissions = new String[0];
            }
        } else if (GameConfig.packageExtra.equals(context.getPackageName())) {
            if (Build.VERSION.SDK_INT >= 29) {
                permissions = new String[0];
            } else {
                permissions = new String[0];
            }
        } else {
            if (Build.VERSION.SDK_INT >= 29) {
                permissions = new String[0];
            } else {
                permissions = new String[0];
            }
        }
        List<String> deniedLists = new ArrayList<>();
        if (permissions.length > 0) {
            for (String per : permissions) {
                if (ContextCompat.checkSelfPermission(context, per) != PackageManager.PERMISSION_GRANTED) {
                    deniedLists.add(per);
                }
            }
        }
        return deniedLists;
    }

}
