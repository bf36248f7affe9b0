/*
 * Dismiss listener for the downloaded-APK upgrade dialog. It clears the global upgrading flag
 * first and then tells the optional callback that the install step is over, so the caller's next
 * step runs after the dialog closes.
 */
package com.calneza.business.update.common;

import android.content.DialogInterface;

import com.calneza.business.install.UpgradeState;

class InstallDismissCallback implements DialogInterface.OnDismissListener {
    InstallDismissCallback(UpdateManager manager, UpdateChecker.InstallResultCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    final UpdateManager manager;

    final UpdateChecker.InstallResultCallback callback;

    @Override
    public void onDismiss(DialogInterface dialog) {
        UpgradeState.upgrading = false;
        if (callback != null) {
            callback.onResult();
        }
    }
}
