/*
 * Listener for the bind-account dialog that ShowBindAccountTask opens: whatever the state,
 * onResult shows the dialog's message as a long toast, and onMessage does nothing.
 */
package com.calneza.bss.nativeh5.dsbridge.api;

import com.calneza.business.common.toast.ToastShortcuts;
import com.calneza.common.view.widget.dialog.BindAccountDialog;

class BindAccountDialogCallback implements BindAccountDialog.BindResultListener {
    final ShowBindAccountTask task;

    BindAccountDialogCallback(ShowBindAccountTask task) {
        this.task = task;
    }

    @Override
    public void onResult(boolean state, String message) {
        ToastShortcuts.showLongToast(message);
    }

    @Override
    public void onMessage(String message) {
    }
}
