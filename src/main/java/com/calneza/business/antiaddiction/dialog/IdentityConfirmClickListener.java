/*
 * Confirm handler of the minor tips dialog: reports the click, then logs the account out when the
 * dialog's activity is in the default package, or kills the app's own process otherwise.
 */
package com.calneza.business.antiaddiction.dialog;

import android.app.Activity;
import android.content.DialogInterface;

import com.calneza.business.AppState;
import com.calneza.business.GameConfig;
import com.calneza.business.account.manager.AccountManager;
import com.calneza.business.stat.ActivityLogReporter;

class IdentityConfirmClickListener implements DialogInterface.OnClickListener {
    final AntiAddictionDialogHelper owner;
    final Activity activity;

    IdentityConfirmClickListener(AntiAddictionDialogHelper owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        ActivityLogReporter.reportActivity("1000142", "page", "tanchishezx", "", "", "click");
        // This handler neither dismisses the dialog nor clears owner.tipsDialog.
        if (GameConfig.packageDefault.equals(activity.getPackageName())) {
            AccountManager.getInstance(AppState.getContext()).logout();
        } else {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }
}
