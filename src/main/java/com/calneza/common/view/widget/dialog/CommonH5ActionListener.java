/*
 * Click handler that reloads a CommonH5Dialog builder: every click on the view calls reload on the
 * builder passed in at construction.
 */
package com.calneza.common.view.widget.dialog;

import android.view.View;

class CommonH5ActionListener implements View.OnClickListener {
  final CommonH5Dialog.Builder builder;

  CommonH5ActionListener(CommonH5Dialog.Builder builder) {
    this.builder = builder;
  }

  @Override
  public void onClick(View view) {
    builder.reload();
  }
}
