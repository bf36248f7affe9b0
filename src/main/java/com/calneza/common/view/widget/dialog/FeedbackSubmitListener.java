/*
 * Handles the FeedbackManager result for a FeedbackDialog by showing the returned message as a
 * long toast and then closing the dialog through its builder, so every result, whatever its text,
 * ends the dialog.
 */
package com.calneza.common.view.widget.dialog;

import com.calneza.app.account.FeedbackManager;
import com.calneza.business.common.toast.ToastShortcuts;

class FeedbackSubmitListener implements FeedbackManager.FeedbackListener {
    final FeedbackDialog.Builder builder;

    FeedbackSubmitListener(FeedbackDialog.Builder builder) {
        this.builder = builder;
    }


    @Override
    public void onFeedbackResult(String message) {
        ToastShortcuts.showLongToast(message);
        builder.dismissDialog();
    }
}
