/*
 * Lets a feedback dialog's dismissal call the Builder's release(); the DialogInterface argument is
 * dropped because release takes none.
 */
package com.calneza.common.view.widget.dialog;

import android.content.DialogInterface;

class FeedbackDismissListener implements DialogInterface.OnDismissListener {
  final FeedbackDialog.Builder builder;

  FeedbackDismissListener(FeedbackDialog.Builder builder) {
    this.builder = builder;
  }

  @Override
  public void onDismiss(DialogInterface p0) {
    builder.release();
  }
}
