/*
 * Debounced click listener that forwards each click it accepts to the settings dialog builder's
 * onViewClicked, and also keeps the view binder that created it.
 */
package com.calneza.common.view.widget.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingViewClickListener1 extends DebouncingOnClickListener {
  final SettingDialog$Builder$$ViewBinder viewBinder;
  final SettingDialog.Builder builder;

  SettingViewClickListener1(SettingDialog$Builder$$ViewBinder binder,
                            SettingDialog.Builder targetArg) {
    viewBinder = binder;
    builder = targetArg;
  }

  @Override
  public void doClick(View view) {
    builder.onViewClicked(view);
  }
}
