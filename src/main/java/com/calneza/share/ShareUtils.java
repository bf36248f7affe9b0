/*
 * Static helpers that check whether a package is installed and launchable and, if so, hand text or
 * an image file to a fixed external activity through an ACTION_SEND intent. Both share methods for
 * that activity call isAppLaunchable first, which calls isAppInstalled, and show a long toast when
 * the check fails. shareToPlatform delegates the share to PlatformSharer instead.
 */
package com.calneza.share;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import com.calneza.business.common.toast.ToastShortcuts;

import java.io.File;

public class ShareUtils {

    /**
     * Returns true only when PackageManager resolves the package. A missing package throws
     * NameNotFoundException, which is logged and leaves the result false. A null or empty name
     * returns false before the context is used.
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        boolean isInstalled = false;
        PackageManager packageManager = context.getPackageManager();
        try {
            packageManager.getPackageInfo(packageName, 0);
            isInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return isInstalled;
    }

    public static void shareTextToQQ(Context context, String text) {

        String packageName = "com.tencent.mobileqq";
        String className = "com.tencent.mobileqq.activity.JumpActivity";

        // The explicit component below would make startActivity throw ActivityNotFoundException if
        // the app were absent, so launchability is checked first.
        boolean isLaunchableQQ = isAppLaunchable(context, packageName);
        if (isLaunchableQQ) {

            Intent intent = new Intent(Intent.ACTION_SEND);
            ComponentName componentName = new ComponentName(packageName, className);
            intent.setComponent(componentName);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, "");
            intent.putExtra(Intent.EXTRA_TEXT, text);
            // FLAG_ACTIVITY_NEW_TASK lets this start an activity when the caller passes an
            // application context rather than an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            ToastShortcuts.showLongToast("");
        }
    }

    /**
     * Instance method. Any platForm other than exactly "weChat", including null, takes the
     * shareToWeChatZone branch.
     */
    public void shareToPlatform(Context context, ShareCardInfo shareCardInfo, String platForm) {
        PlatformSharer platformSharer = new PlatformSharer();
        if ("weChat".equals(platForm)) {
            platformSharer.shareToWeChat(context, shareCardInfo);
        } else {
            platformSharer.shareToWeChatZone(context, shareCardInfo);
        }
    }

    /**
     * Needs both an installed package and a non-null launch intent. The literal "none" is rejected
     * in the same way as an empty name.
     */
    public static boolean isAppLaunchable(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName) || "none".equals(packageName)) {
            return false;
        }
        boolean isExist = isAppInstalled(context, packageName);
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        return isExist && (intent != null);
    }

    public static void shareImageToQQ(Context context, File shareFile) {
        String packageName = "com.tencent.mobileqq";
        String className = "com.tencent.mobileqq.activity.JumpActivity";

        boolean isLaunchableQQ = isAppLaunchable(context, packageName);
        if (isLaunchableQQ) {
            Intent intent = new Intent();
            ComponentName componentName = new ComponentName(packageName, className);
            intent.setComponent(componentName);
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("image/*");
            // Lets the receiving app read and write the content URI; without these flags it cannot
            // open the file behind the FileProvider URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // The authority is the caller's package name plus ".fileprovider", so the manifest
            // must declare a provider with that authority whose paths cover shareFile.
            Uri shareUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", shareFile);
            intent.putExtra(Intent.EXTRA_STREAM, shareUri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The chooser is a separate intent, so it needs its own NEW_TASK flag; flags on the
            // inner intent do not apply to the chooser activity.
            Intent shareIntent = Intent.createChooser(intent, "shareImageToQQFriend");
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(shareIntent);
        } else {
            ToastShortcuts.showLongToast("");
        }
    }
}
