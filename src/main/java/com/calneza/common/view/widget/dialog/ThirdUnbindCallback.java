/*
 * Receives the result of a third-party account unbind started by ThirdUnbindConfirmListener,
 * refreshes the bind-account builder's status, and closes both the progress dialog and the
 * confirmation dialog. On failure it first marks the login info at the listener's position as not
 * bound, so the refresh sees that, and reports a click event whose state code depends on that
 * position.
 */
package com.calneza.common.view.widget.dialog;

import com.calneza.business.app.account.bean.LoginInfo;
import com.calneza.business.account.manager.AccountManager;
import com.calneza.business.common.toast.ToastShortcuts;
import com.calneza.business.common.view.dialog.WProgressDialogWithNoBg;
import com.calneza.business.stat.ActivityLogReporter;
import com.calneza.account.login.listener.LoginListener;

class ThirdUnbindCallback implements LoginListener {
    final ThirdUnbindConfirmListener listener;
    final WProgressDialogWithNoBg progressDialog;

    ThirdUnbindCallback(ThirdUnbindConfirmListener listener, WProgressDialogWithNoBg progressDialog) {
        this.listener = listener;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onLoginFailed(int status, int error, String msg) {

        ToastShortcuts.showLongToast("");

        LoginInfo info = AccountManager.getInstance(listener.builder.context).getLoginInfo(listener.position);
        info.setBinding(false);
        listener.builder.refreshBindStatus();

        // Maps position to a report code: 3 gives 2, 2 gives 3, 35 gives 4, and any other position
        // gives 1, so the starting value of 3 is always replaced.
        int state = 3;
        int position =  listener.position;
        if (position == 3) {
            state = 2;
        } else if (position == 2) {
            state = 3;
        } else if (position == 35) {
            state = 4;
        } else {
            state = 1;
        }

        ActivityLogReporter.reportActivity("", "page", "tanchishezx", "" + state, "", "click");

        progressDialog.dismiss();
        listener.dialog.dismiss();
    }

    @Override
    public void onLoginSuccess(LoginInfo info) {

        ToastShortcuts.showLongToast("");

        listener.builder.refreshBindStatus();
        progressDialog.dismiss();
        listener.dialog.dismiss();
    }
}
