/*
 * Debounced click handler that hands the clicked view to LoginActivity.onViewClicked; the
 * ButterKnife base class drops clicks arriving too soon after an earlier one.
 */
package com.calneza.bss.login.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginClickListener2 extends DebouncingOnClickListener {
  final LoginActivity$$ViewBinder binder;
  final LoginActivity activity;

  LoginClickListener2(LoginActivity$$ViewBinder binder, LoginActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
