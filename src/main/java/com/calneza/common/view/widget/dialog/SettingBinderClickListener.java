/*
 * Debounced click listener that hands each accepted click on a settings dialog view to
 * SettingDialog.Builder.onViewClicked.
 */
package com.calneza.common.view.widget.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingBinderClickListener extends DebouncingOnClickListener {
  final SettingDialog$Builder$$ViewBinder binder;
  final SettingDialog.Builder builder;

  SettingBinderClickListener(SettingDialog$Builder$$ViewBinder binder,
      SettingDialog.Builder builder) {
    this.binder = binder;
    this.builder = builder;
  }

  @Override
  public void doClick(View p0) {
    // The clicked view is passed through unchanged, so onViewClicked can branch on its id.
    builder.onViewClicked(p0);
  }
}
