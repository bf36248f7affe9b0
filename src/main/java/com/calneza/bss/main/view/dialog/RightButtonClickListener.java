/*
 * Forwards taps on the right button to PrivacyPolicyTipsDialog.onClick once ButterKnife's
 * DebouncingOnClickListener lets them through, which leads to dismissal and onConfirm. The stored
 * binder is never read.
 */
package com.calneza.bss.main.view.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RightButtonClickListener extends DebouncingOnClickListener {
  final PrivacyPolicyTipsDialog$$ViewBinder binder;
  final PrivacyPolicyTipsDialog dialog;

  RightButtonClickListener(PrivacyPolicyTipsDialog$$ViewBinder binder, PrivacyPolicyTipsDialog dialog) {
    this.binder = binder;
    this.dialog = dialog;
  }

  @Override public void doClick(View view) {
    dialog.onClick(view);
  }
}
