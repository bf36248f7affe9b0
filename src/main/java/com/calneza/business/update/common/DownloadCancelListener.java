/*
 * Click handler that reads the builder and callback from a shared UpgradeDialogCallback. It asks
 * the builder to show progress, then cancels through the callback, skipping either one when it is
 * null.
 */
package com.calneza.business.update.common;

import android.view.View;

class DownloadCancelListener implements View.OnClickListener {
    DownloadCancelListener(UpgradeDialogCallback callback) {
        this.callback = callback;
    }

    final UpgradeDialogCallback callback;

    @Override
    public void onClick(View v) {
        if (callback.builder != null) {
            callback.builder.showProgress();
        }
        if (callback.callback != null) {
            callback.callback.cancel();
        }
    }
}
