/*
 * Butter Knife debounced click handler for the SettingDialog builder. Clicks that pass the
 * debounce window reach doClick, which forwards the clicked view to the builder's onViewClicked;
 * the binder is held only as a field.
 */
package com.calneza.common.view.widget.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingClickListener1 extends DebouncingOnClickListener {
  final SettingDialog$Builder$$ViewBinder binder;

  final SettingDialog.Builder builder;

  SettingClickListener1(SettingDialog$Builder$$ViewBinder binder, SettingDialog.Builder builder) {
    this.binder = binder;
    this.builder = builder;
  }

  @Override
  public void doClick(View view) {
    builder.onViewClicked(view);
  }
}
