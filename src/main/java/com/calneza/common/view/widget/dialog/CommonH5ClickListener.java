/*
 * Butter Knife debounced click handler for the CommonH5Dialog builder. DebouncingOnClickListener
 * drops repeat clicks that arrive within its short window and passes the rest to doClick, which
 * hands the view to the builder's onViewClicked.
 */
package com.calneza.common.view.widget.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommonH5ClickListener extends DebouncingOnClickListener {
  final CommonH5Dialog$Builder$$ViewBinder binder;

  final CommonH5Dialog.Builder builder;

  CommonH5ClickListener(CommonH5Dialog$Builder$$ViewBinder binder, CommonH5Dialog.Builder builder) {
    this.binder = binder;
    this.builder = builder;
  }

  @Override
  public void doClick(View view) {
    builder.onViewClicked(view);
  }
}
