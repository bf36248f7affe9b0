/*
 * Debounced click listener passing each accepted click to the test dialog builder's onViewClicked,
 * while holding a reference to the view binder that built it.
 */
package com.calneza.common.view.widget.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TestViewClickListener2 extends DebouncingOnClickListener {
  final TestDialog$Builder$$ViewBinder viewBinder;
  final TestDialog.Builder builder;

  TestViewClickListener2(TestDialog$Builder$$ViewBinder binder,
                         TestDialog.Builder targetArg) {
    viewBinder = binder;
    builder = targetArg;
  }

  @Override
  public void doClick(View view) {
    builder.onViewClicked(view);
  }
}
