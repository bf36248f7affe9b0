/*
 * Handles the confirm and cancel actions of the unbind confirmation dialog for one account
 * position. Confirm shows a progress dialog and asks ThirdUnBindModel to unbind the login info
 * stored at that position, passing a ThirdUnbindCallback that later closes both dialogs; cancel
 * only dismisses the confirmation dialog.
 */
package com.calneza.common.view.widget.dialog;

import com.calneza.bss.login.model.ThirdUnBindModel;
import com.calneza.business.app.account.bean.LoginInfo;
import com.calneza.business.account.manager.AccountManager;
import com.calneza.business.common.view.dialog.CommonDialog;
import com.calneza.business.common.view.dialog.ProgressDialogs;
import com.calneza.business.common.view.dialog.WProgressDialogWithNoBg;

class ThirdUnbindConfirmListener implements CommonDialog.DialogActionListener {
    final BindAccountDialog.Builder builder;
    final CommonDialog dialog;
    final int position;

    ThirdUnbindConfirmListener(BindAccountDialog.Builder builder, CommonDialog dialog, int position) {
        this.builder = builder;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public void onConfirm() {
        WProgressDialogWithNoBg progressDialog = ProgressDialogs.createProgressDialog(builder.context);
        progressDialog.show();
        //apply unbinding
        ThirdUnBindModel model = new ThirdUnBindModel(builder.context);
        LoginInfo info = AccountManager.getInstance(builder.context).getLoginInfo(position);
        // The confirmation dialog stays open until the callback runs.
        model.unbindThirdAccount(info, new ThirdUnbindCallback(this, progressDialog));
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
    }
}
