/*
 * Butter Knife debounced click handler for the FeedbackDialog builder. Clicks that pass the
 * debounce window reach doClick, which forwards the clicked view to the builder's onViewClicked;
 * the binder is held only as a field.
 */
package com.calneza.common.view.widget.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FeedbackClickListener extends DebouncingOnClickListener {
  final FeedbackDialog$Builder$$ViewBinder binder;

  final FeedbackDialog.Builder builder;

  FeedbackClickListener(FeedbackDialog$Builder$$ViewBinder binder, FeedbackDialog.Builder builder) {
    this.binder = binder;
    this.builder = builder;
  }

  @Override
  public void doClick(View view) {
    builder.onViewClicked(view);
  }
}
