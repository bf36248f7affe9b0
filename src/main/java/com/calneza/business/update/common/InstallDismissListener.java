/*
 * Dismiss listener for the silent-install dialog. It reports the result to the optional callback
 * and then drops the manager's reference to the closed dialog, the same field that the
 * activity-destroy observer also clears.
 */
package com.calneza.business.update.common;

import android.content.DialogInterface;

class InstallDismissListener implements DialogInterface.OnDismissListener {

    InstallDismissListener(UpdateManager manager, UpdateChecker.InstallResultCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    final UpdateManager manager;

    final UpdateChecker.InstallResultCallback callback;

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (callback != null) {
            callback.onResult();
        }
        manager.normalInstallDialog = null;
    }
}
