/*
 * Handles the gift request result. Success hands the returned string to the builder's gift
 * callback, dismisses the dialog and reports a click. Failure toasts the returned message.
 */
package com.calneza.common.view.widget.dialog;

import com.calneza.business.common.toast.ToastShortcuts;
import com.calneza.business.network.HttpCallback;
import com.calneza.business.stat.ActivityLogReporter;

class GiftDialogRequestCallback extends HttpCallback<String> {
    final GiftDialog.Builder builder;

    GiftDialogRequestCallback(GiftDialog.Builder builder) {
        this.builder = builder;
    }

    @Override
    public void onSuccess(String antiData) {
        // A missing callback or a null body returns early, which leaves the dialog open and sends
        // no report.
        if (builder.giftCallback == null || antiData == null) {
            return;
        }
        builder.giftCallback.onSelected(antiData);
        builder.dismiss();
        ActivityLogReporter.reportActivity("", "page", "tanchishezx", "", "", "click");
    }

    @Override
    public void onFailure(String code, String msg) {
        ToastShortcuts.showLongToast(msg);
    }
}
