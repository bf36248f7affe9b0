/*
 * Handles the two answers on the privacy policy dialog. Declining opens a tips dialog whose
 * callback reads this object's fields. Accepting dismisses the dialog, records that the policy no
 * longer needs showing, runs deferred setup when FeatureGate is off, and calls onAccept. It then
 * asks for permissions, which calls onPermissionsDone only when no request is made.
 */
package com.calneza.privacy.policy;

import android.app.Activity;

import com.calneza.BaseApplication;
import com.calneza.base.config.FeatureGate;
import com.calneza.bss.main.view.dialog.PrivacyPolicyDialog;
import com.calneza.bss.main.view.dialog.PrivacyPolicyTipsDialog;
import com.calneza.business.common.tip.Prefs;
import com.tencent.tmgp.leshu.snakeonline.R;

final class PrivacyDialogCallback implements PrivacyPolicyDialog.PrivacyPolicyCallback {

    /**
     * These fields are package-private so that PrivacyTipsCallback can repeat the accept steps
     * with the same dialog, activity and callbacks.
     */
    final PrivacyPolicyDialog dialog;
    final PrivacyPolicyHelper.ActionCallback onAccept;
    final Activity activity;
    final PrivacyPolicyHelper.ActionCallback onPermissionsDone;

    PrivacyDialogCallback(
            PrivacyPolicyDialog dialog,
            PrivacyPolicyHelper.ActionCallback onAccept,
            Activity activity,
            PrivacyPolicyHelper.ActionCallback onPermissionsDone) {
        this.dialog = dialog;
        this.onAccept = onAccept;
        this.activity = activity;
        this.onPermissionsDone = onPermissionsDone;
    }

    @Override
    public void onDisagree() {
        new PrivacyPolicyTipsDialog(activity, R.style.WeslyDialog)
                .setCallBack(new PrivacyTipsCallback(this))
                .show();
    }

    @Override
    public void onSelected() {
        dialog.dismiss();
        // Written synchronously before onAccept runs, so later checkPrivacyPolicy calls skip the
        // dialog and go straight to the callbacks.
        Prefs.putBooleanSync("key_show_bdd_privacy_policy", false);
        if (!FeatureGate.isEnabled()) {
            BaseApplication.initDeferredIfReady();
        }
        onAccept.call();
        PrivacyPolicyHelper.requestPermissionsIfNeeded(activity, onPermissionsDone);
    }
}
