/*
 * Handles the two buttons of a common dialog raised from the setting dialog. Confirm reports a
 * click, records an EventLog entry, calls YsdkLoginManager.onDestroy with the builder context, and
 * closes both this prompt and the setting dialog. Cancel reports a click and opens a
 * BindAccountDialog whose result is shown as a toast.
 */
package com.calneza.common.view.widget.dialog;

import android.content.Context;

import app.dravebex.YsdkLoginManager;
import com.calneza.event.EventLog;
import com.calneza.bss.content.activity.AppActivity;
import com.calneza.business.common.view.dialog.CommonDialog;
import com.calneza.business.stat.ActivityLogReporter;

class SettingDialogCommonCallback implements CommonDialog.DialogActionListener {

    final SettingDialog.Builder builder;
    final CommonDialog dialog;

    SettingDialogCommonCallback(SettingDialog.Builder builder, CommonDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public void onConfirm() {
        ActivityLogReporter.reportActivity("", "page", "tanchishezx", "", "1", "click");
        EventLog.INSTANCE.record("1006", "");
        YsdkLoginManager.onDestroy((Context) builder.context);
        // The prompt is dismissed before the setting dialog, so both close on confirm.
        dialog.dismiss();
        builder.dismissDialog();
    }

    @Override
    public void onCancel() {
        ActivityLogReporter.reportActivity("", "page", "tanchishezx", "", "2", "click");
        // Built on AppActivity.mThis rather than the builder context, and shown before this prompt
        // is dismissed.
        new BindAccountDialog.Builder(AppActivity.mThis)
                .createDialog(false)
                .setListener(new BindAccountToastCallback(this))
                .show();
        dialog.dismiss();
    }
}
