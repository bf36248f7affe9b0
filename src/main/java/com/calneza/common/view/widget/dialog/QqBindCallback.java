/*
 * Handles the QQ account-binding response for BindAccountDialog.Builder. On success it passes the
 * new-user flag and a success message to the builder's listener, refreshes bind status, logs the
 * click under the builder's trace code and dismisses the dialog. On failure it logs a failed click
 * and sends an error message to the listener, leaving the dialog open.
 */
package com.calneza.common.view.widget.dialog;

import com.calneza.bss.nativeh5.dsbridge.ResponseCallback;
import com.calneza.business.stat.ActivityLogReporter;

class QqBindCallback implements ResponseCallback {

    final BindAccountDialog.Builder builder;
    QqBindCallback(BindAccountDialog.Builder builder) {
        this.builder = builder;
    }

    @Override
    public void onSuccess(Object response) {
        if (builder.listener != null) {
            builder.listener.onResult(builder.parseIsNewUser(response), "QQ绑定成功");
        }
        builder.refreshBindStatus();
        //弹框点击上报
        ActivityLogReporter.reportActivity(builder._trace_code, "page", "tanchishezx", "", "11", "click");
        builder.dismiss();
    }

    @Override
    public void onFailure(String error) {
        ActivityLogReporter.reportActivity("1200709", "page", "tanchishezx", "2", "", "click");
        if (builder.listener != null) {
            builder.listener.onMessage("QQ授权失败");
        }
    }
}
