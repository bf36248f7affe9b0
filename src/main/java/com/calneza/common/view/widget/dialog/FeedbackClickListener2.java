/*
 * Forwards each click that passes ButterKnife's debouncing to the feedback dialog Builder's
 * onViewClicked, and keeps a reference to the binder that created it.
 */
package com.calneza.common.view.widget.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FeedbackClickListener2 extends DebouncingOnClickListener {
  final FeedbackDialog$Builder$$ViewBinder binder;
  final FeedbackDialog.Builder builder;

  FeedbackClickListener2(FeedbackDialog$Builder$$ViewBinder binder,
      FeedbackDialog.Builder builder) {
    this.binder = binder;
    this.builder = builder;
  }

  @Override
  public void doClick(View p0) {
    // Only clicks the debouncing base class lets through reach this method, and the clicked view
    // is passed on unchanged.
    builder.onViewClicked(p0);
  }
}
