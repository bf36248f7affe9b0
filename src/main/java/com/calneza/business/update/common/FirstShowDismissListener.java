/*
 * Runs when the first-show upgrade dialog closes. It clears the global upgrading flag and then
 * reports the install step as finished, unless confirm cleared the shared handled flag and handed
 * that report to the mobile-data step.
 */
package com.calneza.business.update.common;

import android.content.DialogInterface;

import com.calneza.business.install.UpgradeState;

class FirstShowDismissListener implements DialogInterface.OnDismissListener {
    FirstShowDismissListener(UpdateManager manager, UpdateChecker.InstallResultCallback callback, boolean[] handled) {
        this.manager = manager;
        this.callback = callback;
        this.handled = handled;
    }

    final UpdateManager manager;

    final UpdateChecker.InstallResultCallback callback;

    final boolean[] handled;

    @Override
    public void onDismiss(DialogInterface dialog) {
        UpgradeState.upgrading = false;
        if (callback != null && handled[0]) {
            callback.onResult();
        }
    }
}
