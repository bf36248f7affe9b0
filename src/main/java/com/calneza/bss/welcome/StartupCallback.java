/*
 * Privacy-policy callback that runs StartupHelper's startup tasks, passing the WelcomeActivity it
 * holds as the context.
 */
package com.calneza.bss.welcome;

import com.calneza.bss.welcome.config.StartupHelper;
import com.calneza.privacy.policy.PrivacyPolicyHelper;

class StartupCallback implements PrivacyPolicyHelper.ActionCallback {

    final WelcomeActivity activity;

    StartupCallback(final WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call() {
        StartupHelper.runStartupTasks(activity);
    }
}
