/*
 * Receives share results for a ShareAct. An error closes it at once, and success closes it one
 * second later through ShareFinishTask. Each result code marks the share as handled and logs a
 * matching event when a source is set.
 */
package com.calneza.bss.content.activity;

import android.text.TextUtils;

import com.calneza.share.callback.ShareResultCallback;
import com.calneza.business.stat.ActivityLogReporter;
import com.calneza.lib.common.util.MainHandlerHolder;

class ShareCallback implements ShareResultCallback {
    final String source;
    final ShareAct activity;

    ShareCallback(ShareAct activity, String source) {
        this.activity = activity;
        this.source = source;
    }

    @Override
    public void onError(String msg) {
        activity.finish();
    }

    @Override
    public void success() {
        MainHandlerHolder.getHandler().postDelayed(new ShareFinishTask(this), 1000);
    }

    /**
     * shareHandled is set for every code, even when the source is empty. Codes 1, 2 and 3 log
     * clicks with "2", "1" and "3", code 4 logs a close, and other codes log nothing.
     */
    @Override
    public void onResultCode(int resultCode) {
        activity.shareHandled = true;
        if (!TextUtils.isEmpty(source)) {
            if (resultCode == 1) {
                ActivityLogReporter.reportActivity(source, "page", "tanchishezx", "", "2", "click");
            } else if (resultCode == 2) {
                ActivityLogReporter.reportActivity(source, "page", "tanchishezx", "", "1", "click");
            } else if (resultCode == 3) {
                ActivityLogReporter.reportActivity(source, "page", "tanchishezx", "", "3", "click");
            } else if (resultCode == 4) {
                ActivityLogReporter.reportActivity(source, "page", "tanchishezx", "", "", "close");
            }
        }
    }
}
