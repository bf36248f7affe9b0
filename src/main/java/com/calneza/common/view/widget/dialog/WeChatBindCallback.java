/*
 * Handles the WeChat account-binding response for BindAccountDialog.Builder. On success it passes
 * the new-user flag and a success message to the builder's listener, refreshes bind status, logs
 * the click under the builder's trace code and dismisses the dialog. On failure it logs a failed
 * click and sends an error message to the listener, leaving the dialog open.
 */
package com.calneza.common.view.widget.dialog;

import com.calneza.bss.nativeh5.dsbridge.ResponseCallback;
import com.calneza.business.stat.ActivityLogReporter;

class WeChatBindCallback implements ResponseCallback {
    final BindAccountDialog.Builder builder;

    WeChatBindCallback(BindAccountDialog.Builder builder) {
        this.builder = builder;
    }

    @Override
    public void onSuccess(Object response) {
        if (builder.listener != null) {
            builder.listener.onResult(builder.parseIsNewUser(response), "微信绑定成功");
        }
        builder.refreshBindStatus();
        ActivityLogReporter.reportActivity(builder._trace_code, "page", "tanchishezx", "", "21", "click");
        builder.dismiss();
    }

    @Override
    public void onFailure(String error) {
        ActivityLogReporter.reportActivity("1200709", "page", "tanchishezx", "3", "", "click");
        if (builder.listener != null) {
            builder.listener.onMessage("微信授权失败");
        }
    }
}
