/*
 * Confirm handler of the over-time dialog: dismisses and clears the owner's tipsDialog, reports
 * the click, then logs out in the default package or kills the app's own process elsewhere.
 */
package com.calneza.business.antiaddiction.dialog;

import android.app.Activity;
import android.content.DialogInterface;

import com.calneza.business.AppState;
import com.calneza.business.GameConfig;
import com.calneza.business.account.manager.AccountManager;
import com.calneza.business.indulge.dialog.TipsDialog;
import com.calneza.business.stat.ActivityLogReporter;

class TipsConfirmClickListener implements DialogInterface.OnClickListener {
    final AntiAddictionDialogHelper owner;
    final Activity activity;

    TipsConfirmClickListener(AntiAddictionDialogHelper owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        TipsDialog.Builder dialog = this.owner.tipsDialog;
        // Null when the close button already cleared it; then only the report and exit steps run.
        if (dialog != null) {
            dialog.dismiss();
            this.owner.tipsDialog = null;
        }
        ActivityLogReporter.reportActivity("1000140", "page", "tanchishezx", "", "", "click");
        // The package test uses the activity captured when the dialog was built, not the current
        // top activity.
        if (GameConfig.packageDefault.equals(activity.getPackageName())) {
            AccountManager.getInstance(AppState.getContext()).logout();
        } else {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }
}
