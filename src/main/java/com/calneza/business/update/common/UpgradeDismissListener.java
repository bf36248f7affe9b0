/*
 * Clears the global upgrading flag whenever the normal upgrade dialog closes, undoing the set made
 * when display type 0 showed it.
 */
package com.calneza.business.update.common;

import android.content.DialogInterface;

import com.calneza.business.install.UpgradeState;

class UpgradeDismissListener implements DialogInterface.OnDismissListener {
    UpgradeDismissListener(UpdateManager manager) {
        this.manager = manager;
    }

    final UpdateManager manager;

    @Override
    public void onDismiss(DialogInterface dialog) {
        UpgradeState.upgrading = false;
    }
}
