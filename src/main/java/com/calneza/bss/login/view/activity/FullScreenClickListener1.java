/*
 * Debounced click handler that the view binder attaches to ll_bottom; it passes the view to the
 * builder's onViewClicked, which toggles the agreement check for that id.
 */
package com.calneza.bss.login.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FullScreenClickListener1 extends DebouncingOnClickListener {
  final LoginFullScreenDialog$Builder$$ViewBinder binder;
  final LoginFullScreenDialog.Builder builder;

  FullScreenClickListener1(LoginFullScreenDialog$Builder$$ViewBinder binder,
      LoginFullScreenDialog.Builder builder) {
    this.binder = binder;
    this.builder = builder;
  }

  @Override
  public void doClick(View view) {
    builder.onViewClicked(view);
  }
}
