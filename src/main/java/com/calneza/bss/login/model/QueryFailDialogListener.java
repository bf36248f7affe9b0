/*
 * Buttons of the query-failed dialog. Confirm closes it and reports UNKNOWN failure; cancel only
 * closes it without telling the listener.
 */
package com.calneza.bss.login.model;

import com.calneza.business.common.view.dialog.CommonDialog;

class QueryFailDialogListener implements CommonDialog.DialogActionListener {
    final BaseLogin owner;
    final CommonDialog dialog;
    final BaseLogin.CoolingOffCallback listener;

    QueryFailDialogListener(BaseLogin owner, CommonDialog dialog, BaseLogin.CoolingOffCallback listener) {
        this.owner = owner;
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onConfirm() {
        dialog.dismiss();
        owner.notifyResult(listener, BaseLogin.CoolingOffState.UNKNOWN, false);
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
    }
}
