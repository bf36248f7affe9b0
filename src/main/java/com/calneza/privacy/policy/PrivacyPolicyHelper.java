package com.calneza.privacy.policy;

import android.app.Activity;
import android.support.v4.app.ActivityCompat;

import com.calneza.bss.main.view.dialog.PrivacyPolicyDialog;
import com.calneza.business.permission.PermissionUtils;
import com.calneza.business.stat.ActivityLogReporter;
import com.calneza.business.common.tip.Prefs;
import com.tencent.tmgp.leshu.snakeonline.R;

import java.util.List;

/**
 * Shows the privacy-policy dialog while the policy has not been accepted yet
 * and asks for missing permissions at most once every 48 hours.
 */
public class PrivacyPolicyHelper {

    /** Callback for actions after privacy policy is shown */
    public interface ActionCallback {
        void call();
    }

    /**
     * Check if the privacy policy needs to be shown.
     * If needed, show the dialog. If not, proceed directly.
     * @param activity the calling activity
     * @param onPermissionsGranted callback to run once the policy is accepted
     * @param onDeviceInfoReady callback to run when no permission request is made
     */
    public static void checkPrivacyPolicy(Activity activity,
                                           ActionCallback onPermissionsGranted,
                                           ActionCallback onDeviceInfoReady) {
        boolean showPolicy = Prefs.getBoolean("key_show_bdd_privacy_policy", true);
        if (showPolicy) {
            showPrivacyDialog(activity, onPermissionsGranted, onDeviceInfoReady);
        } else {
            onPermissionsGranted.call();
            requestPermissionsIfNeeded(activity, onDeviceInfoReady);
        }
    }

    private static void showPrivacyDialog(final Activity activity,
                                           final ActionCallback onPermissionsGranted,
                                           final ActionCallback onDeviceInfoReady) {
        final PrivacyPolicyDialog dialog = new PrivacyPolicyDialog(activity, R.style.WeslyDialog);
        dialog.setCallBack(new PrivacyDialogCallback(dialog, onPermissionsGranted, activity, onDeviceInfoReady));
        dialog.show();
    }

    static void requestPermissionsIfNeeded(Activity activity, final ActionCallback onDeviceInfoReady) {
        long checkPermissionTime = Prefs.getLong("checkPermission_time", 0);
        boolean needCheck = System.currentTimeMillis() - checkPermissionTime >= 48 * 60 * 60 * 1000;
        List<String> deniedPermissions = PermissionUtils.getDeniedPermissions(activity);
        if (!needCheck || deniedPermissions == null || deniedPermissions.isEmpty()) {
            if (onDeviceInfoReady != null) {
                onDeviceInfoReady.call();
            }
            return;
        }
        String[] permissions = new String[deniedPermissions.size()];
        deniedPermissions.toArray(permissions);
        ActivityLogReporter.reportActivity("1001501", "page", "tanchishezx", "", "", "show");
        ActivityCompat.requestPermissions(activity, permissions, 1000);
        Prefs.putLong("checkPermission_time", System.currentTimeMillis());
    }
}
