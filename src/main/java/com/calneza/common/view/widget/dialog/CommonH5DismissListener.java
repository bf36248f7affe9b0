/*
 * Dismiss callback that frees a CommonH5Dialog builder's resources by calling release on the
 * stored builder each time the dialog is dismissed.
 */
package com.calneza.common.view.widget.dialog;

import android.content.DialogInterface;

class CommonH5DismissListener implements DialogInterface.OnDismissListener {
  final CommonH5Dialog.Builder builder;

  CommonH5DismissListener(CommonH5Dialog.Builder builder) {
    this.builder = builder;
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    builder.release();
  }
}
