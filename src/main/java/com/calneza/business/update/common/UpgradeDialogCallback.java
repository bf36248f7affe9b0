/*
 * Handles the buttons of the normal upgrade dialog. Confirm logs the click and asks the manager to
 * check for mobile data before the download, passing it a listener built from this callback for
 * the cancel route. Cancel logs the click and calls the upgrade callback's cancel, if a callback
 * was given.
 */
package com.calneza.business.update.common;

import com.calneza.business.stat.ActivityLogReporter;
import com.calneza.business.update.dialog.NormalUpgradeDialog;

class UpgradeDialogCallback implements DialogActionListener {
    UpgradeDialogCallback(UpdateManager manager, UpdateManager.UpgradeCallback callback, NormalUpgradeDialog.Builder builder) {
        this.manager = manager;
        this.callback = callback;
        this.builder = builder;
    }

    final UpdateManager manager;

    final UpdateManager.UpgradeCallback callback;

    final NormalUpgradeDialog.Builder builder;

    @Override
    public void onConfirm() {
        ActivityLogReporter.reportActivity("1000203", "actclick", "tanchishezx", "", "1", "click");
        manager.confirmMobileDataDownload(new DownloadCancelListener(this));
    }

    @Override
    public void onCancel() {
        ActivityLogReporter.reportActivity("1000203", "actclick", "tanchishezx", "", "2", "click");
        if (callback != null) {
            callback.cancel();
        }
    }
}
