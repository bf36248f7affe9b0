/*
 * Forwards taps on the left button to PrivacyPolicyTipsDialog.onClick once ButterKnife's
 * DebouncingOnClickListener lets them through, so that button finishes all activities there. The
 * stored binder is never read.
 */
package com.calneza.bss.main.view.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LeftButtonClickListener extends DebouncingOnClickListener {
  final PrivacyPolicyTipsDialog$$ViewBinder binder;
  final PrivacyPolicyTipsDialog dialog;

  LeftButtonClickListener(PrivacyPolicyTipsDialog$$ViewBinder binder, PrivacyPolicyTipsDialog dialog) {
    this.binder = binder;
    this.dialog = dialog;
  }

  @Override public void doClick(View view) {
    dialog.onClick(view);
  }
}
