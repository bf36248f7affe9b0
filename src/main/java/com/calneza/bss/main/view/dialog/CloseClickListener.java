/*
 * Forwards taps on the close icon to PrivacyPolicyTipsDialog.onClick once ButterKnife's
 * DebouncingOnClickListener lets them through. The stored binder is never read.
 */
package com.calneza.bss.main.view.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CloseClickListener extends DebouncingOnClickListener {
  final PrivacyPolicyTipsDialog$$ViewBinder binder;
  final PrivacyPolicyTipsDialog dialog;

  CloseClickListener(PrivacyPolicyTipsDialog$$ViewBinder binder, PrivacyPolicyTipsDialog dialog) {
    this.binder = binder;
    this.dialog = dialog;
  }

  @Override public void doClick(View view) {
    dialog.onClick(view);
  }
}
