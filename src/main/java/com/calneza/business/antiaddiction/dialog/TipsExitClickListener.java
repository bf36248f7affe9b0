/*
 * Exit handler of the over-time dialog: reports the click with the over-time event id, and kills
 * the app's own process only when the dialog's activity is outside the default package; in the
 * default package it does nothing else.
 */
package com.calneza.business.antiaddiction.dialog;

import android.app.Activity;
import android.content.DialogInterface;

import com.calneza.business.GameConfig;
import com.calneza.business.stat.ActivityLogReporter;

class TipsExitClickListener implements DialogInterface.OnClickListener {
    final AntiAddictionDialogHelper owner;
    final Activity activity;

    TipsExitClickListener(AntiAddictionDialogHelper owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        ActivityLogReporter.reportActivity("1000140", "page", "tanchishezx", "", "", "click");
        if (!GameConfig.packageDefault.equals(activity.getPackageName())) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }
}
