/*
 * On completion, first reports a click to ActivityLogReporter with fixed identifiers, then asks
 * the held AppActivity to relogin, so the report is sent before relogin starts.
 */
package com.calneza.bss.content.activity;

import com.calneza.bss.nativeh5.dsbridge.callback.CompleteCallback;
import com.calneza.business.stat.ActivityLogReporter;

class ReloginCallback implements CompleteCallback {
    final AppActivity activity;

    ReloginCallback(AppActivity reference) {
        this.activity = reference;
    }

    @Override
    public void onComplete() {
        ActivityLogReporter.reportActivity("1000400", "page", "tanchishezx", "", "33", "click");
        activity.relogin();
    }
}
