/*
 * Handles the result of the third-party login started from the tv_douyin row, reporting to the
 * Builder's listener and refreshing its row state.
 */
package com.calneza.common.view.widget.dialog;

import com.calneza.business.stat.ActivityLogReporter;
import com.calneza.bss.nativeh5.dsbridge.ResponseCallback;

class DouyinBindCallback implements ResponseCallback {
    final BindAccountDialog.Builder builder;

    DouyinBindCallback(BindAccountDialog.Builder builder) {
        this.builder = builder;
    }

    @Override // com.calneza.bss.nativeh5.dsbridge.ResponseCallback
    public void onFailure(String str) {
        ActivityLogReporter.reportActivity("1200709", "page", "tanchishezx", "4", "", "click");
        if (this.builder.listener != null) {
            this.builder.listener.onMessage("抖音授权失败");
        }
    }

    @Override // com.calneza.bss.nativeh5.dsbridge.ResponseCallback
    public void onSuccess(Object obj) {
        if (this.builder.listener != null) {
            this.builder.listener.onResult(this.builder.parseIsNewUser(obj), "抖音绑定成功");
        }
        this.builder.refreshBindStatus();
        ActivityLogReporter.reportActivity(this.builder._trace_code, "page", "tanchishezx", "", "41", "click");
        this.builder.dismiss();
    }
}
