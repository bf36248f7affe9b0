/*
 * Handles the buttons of the mobile-data warning shown before a download. Confirm goes to the
 * upgrade callback stored on the manager, if one is set. Cancel calls the given click listener
 * with a null view. Neither method reads the button text argument.
 */
package com.calneza.business.update.common;

import android.view.View;

import com.calneza.business.common.view.dialog.ConfirmDialogs;

class MobileDataDialogCallback implements ConfirmDialogs.ConfirmCallback {
    MobileDataDialogCallback(UpdateManager manager, View.OnClickListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    final UpdateManager manager;

    final View.OnClickListener listener;

    @Override
    public void onConfirm(String text) {
        if (manager.callback != null) {
            manager.callback.onConfirm();
        }
    }

    @Override
    public void onCancel(String text) {
        if (listener != null) {
            listener.onClick(null);
        }
    }
}
