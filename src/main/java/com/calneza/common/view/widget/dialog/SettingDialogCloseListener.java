/*
 * When the setting dialog's close control is clicked, this only reports a close event to
 * ActivityLogReporter and dismisses nothing itself.
 */
package com.calneza.common.view.widget.dialog;

import android.view.View;

import com.calneza.business.stat.ActivityLogReporter;

class SettingDialogCloseListener implements View.OnClickListener {

    final SettingDialog.Builder builder;

    SettingDialogCloseListener(SettingDialog.Builder builder) {
        this.builder = builder;
    }

    @Override
    public void onClick(View v) {
        ActivityLogReporter.reportActivity("", "page", "tanchishezx", "", "", "close");
    }
}
