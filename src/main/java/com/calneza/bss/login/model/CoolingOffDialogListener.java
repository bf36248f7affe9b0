/*
 * Button handler for the cooling-off dialog. It keeps the dialog, state, response and original
 * listener so that either button can finish the flow.
 */
package com.calneza.bss.login.model;

import com.calneza.bss.login.bean.LoginResponseInfo;
import com.calneza.business.common.view.dialog.CommonDialog;

class CoolingOffDialogListener implements CommonDialog.DialogActionListener {
    final BaseLogin owner;
    final CommonDialog dialog;
    final BaseLogin.CoolingOffCallback listener;
    final BaseLogin.CoolingOffState state;
    final LoginResponseInfo loginResponseInfo;

    CoolingOffDialogListener(BaseLogin owner, CommonDialog dialog, BaseLogin.CoolingOffCallback listener, BaseLogin.CoolingOffState state, LoginResponseInfo loginResponseInfo) {
        this.owner = owner;
        this.dialog = dialog;
        this.listener = listener;
        this.state = state;
        this.loginResponseInfo = loginResponseInfo;
    }

    @Override
    public void onConfirm() {
        // Dismissal is left to ConfirmCoolingOffCallback, so the dialog stays up until the cancel
        // request succeeds.
        owner.queryCoolingOff(loginResponseInfo, state, new ConfirmCoolingOffCallback(this));
    }

    @Override
    public void onCancel() {
        // Leaving reports failure with the dialog's state; clearRiskState may then finish all
        // activities.
        dialog.dismiss();
        owner.notifyResult(listener, state, false);
        owner.clearRiskState();
    }
}
