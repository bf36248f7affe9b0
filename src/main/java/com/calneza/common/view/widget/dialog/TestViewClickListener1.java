/*
 * Debounced click listener that forwards each accepted click to the test dialog builder's
 * onViewClicked, and also keeps the view binder that created it.
 */
package com.calneza.common.view.widget.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TestViewClickListener1 extends DebouncingOnClickListener {
  final TestDialog$Builder$$ViewBinder viewBinder;
  final TestDialog.Builder builder;

  TestViewClickListener1(TestDialog$Builder$$ViewBinder binder,
                         TestDialog.Builder targetArg) {
    viewBinder = binder;
    builder = targetArg;
  }

  @Override
  public void doClick(View view) {
    builder.onViewClicked(view);
  }
}
