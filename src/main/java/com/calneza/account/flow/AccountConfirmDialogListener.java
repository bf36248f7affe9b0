/*
 * Connects the account-exists dialog's confirm and cancel actions to the ConfirmListener,
 * dismissing the dialog first in each case so the next step runs after it is closed.
 */
package com.calneza.account.flow;

import com.calneza.business.common.view.dialog.CommonDialog;

class AccountConfirmDialogListener implements CommonDialog.DialogActionListener {
    final CommonDialog dialog;
    final AccountApi.ConfirmListener listener;

    AccountConfirmDialogListener(CommonDialog dialog, AccountApi.ConfirmListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onConfirm() {
        dialog.dismiss();
        listener.onConfirm();
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
        listener.cancel();
    }
}
