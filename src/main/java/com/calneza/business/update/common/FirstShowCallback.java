/*
 * Handles the two buttons of the first-show upgrade dialog. Confirm logs the click and asks the
 * manager to check the network before the install step goes on. Cancel logs the click and, only on
 * Wi-Fi, calls the upgrade callback's onConfirm.
 */
package com.calneza.business.update.common;

import com.calneza.business.AppState;
import com.calneza.business.stat.ActivityLogReporter;
import com.calneza.lib.common.util.NetworkUtil;

class FirstShowCallback implements DialogActionListener {
    FirstShowCallback(UpdateManager manager, UpdateManager.UpgradeCallback callback, boolean[] handled, UpdateChecker.InstallResultCallback installCallback) {
        this.manager = manager;
        this.callback = callback;
        this.handled = handled;
        this.installCallback = installCallback;
    }

    final UpdateManager manager;

    final UpdateManager.UpgradeCallback callback;

    /**
     * One-element flag shared with FirstShowDismissListener. It starts true, and confirm clears it
     * so the dismiss listener leaves the result to confirmMobileDataInstall.
     */
    final boolean[] handled;

    final UpdateChecker.InstallResultCallback installCallback;

    @Override
    public void onConfirm() {
        handled[0] = false;
        ActivityLogReporter.reportActivity("1000036", "page", "tanchishezx", "", "1", "click");
        manager.confirmMobileDataInstall(installCallback);
    }

    @Override
    public void onCancel() {
        ActivityLogReporter.reportActivity("1000036", "page", "tanchishezx", "", "2", "click");
        if (NetworkUtil.isWifiConnected(AppState.getContext())) {
            callback.onConfirm();
        }
    }
}
