/*
 * Click handler for the force-upgrade dialog's update button. It first reports the click to the
 * activity log, then passes the downloaded APK file to the installer together with this app's own
 * package name.
 */
package com.calneza.business.update.common;

import com.calneza.business.AppState;
import com.calneza.business.install.ApkInstaller;
import com.calneza.business.stat.ActivityLogReporter;
import com.calneza.business.update.dialog.ForeceUpgradeDialog;

import java.io.File;

class ForceInstallCallback implements ForeceUpgradeDialog.Builder.OnUpdateClickListener {
    ForceInstallCallback(UpdateManager manager, File apkFile) {
        this.manager = manager;
        this.apkFile = apkFile;
    }

    final UpdateManager manager;

    final File apkFile;

    @Override
    public void onUpdateClick() {
        ActivityLogReporter.reportActivity("1000038", "page", "tanchishezx", "", "1", "click");
        ApkInstaller.install(AppState.getContext(), apkFile, AppState.getContext().getPackageName());
    }
}
