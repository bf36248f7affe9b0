/*
 * Debounced click handler that the view binder attaches to tv_service_agreement; it passes the
 * view to the builder's onViewClicked, which opens the agreement page for that id.
 */
package com.calneza.bss.login.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FullScreenClickListener4 extends DebouncingOnClickListener {
  final LoginFullScreenDialog$Builder$$ViewBinder binder;
  final LoginFullScreenDialog.Builder builder;

  FullScreenClickListener4(LoginFullScreenDialog$Builder$$ViewBinder binder,
      LoginFullScreenDialog.Builder builder) {
    this.binder = binder;
    this.builder = builder;
  }

  @Override
  public void doClick(View view) {
    builder.onViewClicked(view);
  }
}
