/*
 * Dismiss listener for the mobile-data warning on the install path. Whichever button closed the
 * dialog, it reports the install step as finished to the optional callback.
 */
package com.calneza.business.update.common;

import android.content.DialogInterface;

class InstallCancelListener implements DialogInterface.OnDismissListener {
    InstallCancelListener(UpdateManager manager, UpdateChecker.InstallResultCallback callback) {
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
    }
}
