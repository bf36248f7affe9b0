/*
 * Lets the tips dialog shown after a refusal still accept the policy. onConfirm repeats the
 * parent's accept steps, but only when the parent holds a dialog, and it skips a null onAccept.
 */
package com.calneza.privacy.policy;

import com.calneza.BaseApplication;
import com.calneza.base.config.FeatureGate;
import com.calneza.bss.main.view.dialog.PrivacyPolicyTipsDialog;
import com.calneza.business.common.tip.Prefs;

class PrivacyTipsCallback implements PrivacyPolicyTipsDialog.TipsCallback {

    final PrivacyDialogCallback parent;

    PrivacyTipsCallback(PrivacyDialogCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onConfirm() {
        if (parent.dialog != null) {
            parent.dialog.dismiss();
            Prefs.putBooleanSync("key_show_bdd_privacy_policy", false);
            if (!FeatureGate.isEnabled()) {
                BaseApplication.initDeferredIfReady();
            }
            if (parent.onAccept != null) {
                parent.onAccept.call();
            }
            // Permissions are requested last, after the preference write and onAccept, in the same
            // order as the parent's onSelected.
            PrivacyPolicyHelper.requestPermissionsIfNeeded(parent.activity, parent.onPermissionsDone);
        }
    }
}
