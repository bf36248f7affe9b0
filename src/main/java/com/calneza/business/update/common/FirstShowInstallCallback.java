/*
 * Handles the buttons of the upgrade dialog for an APK that is already downloaded. Both buttons
 * log a click under one event id, with value 1 or 2, and only confirm hands the file to the
 * installer for this app's own package.
 */
package com.calneza.business.update.common;

import com.calneza.business.AppState;
import com.calneza.business.stat.ActivityLogReporter;
import com.calneza.business.install.ApkInstaller;

import java.io.File;

class FirstShowInstallCallback implements DialogActionListener {
    FirstShowInstallCallback(UpdateManager manager, File apkFile) {
        this.manager = manager;
        this.apkFile = apkFile;
    }

    final UpdateManager manager;

    final File apkFile;

    @Override
    public void onConfirm() {
        ActivityLogReporter.reportActivity("1000036", "page", "tanchishezx", "", "1", "click");
        ApkInstaller.install(AppState.getContext(), apkFile, AppState.getContext().getPackageName());
    }

    @Override
    public void onCancel() {
        ActivityLogReporter.reportActivity("1000036", "page", "tanchishezx", "", "2", "click");
    }
}
