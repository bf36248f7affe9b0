/*
 * Privacy-policy callback that resumes the launch flow by calling continueStartup on the
 * WelcomeActivity it was created with.
 */
package com.calneza.bss.welcome;

import com.calneza.privacy.policy.PrivacyPolicyHelper;

class PermissionFlowCallback implements PrivacyPolicyHelper.ActionCallback {

    final WelcomeActivity activity;

    PermissionFlowCallback(final WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call() {
        activity.continueStartup();
    }
}
