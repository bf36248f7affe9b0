/*
 * Forwards taps on the service agreement link to PrivacyPolicyTipsDialog.onClick once
 * ButterKnife's DebouncingOnClickListener lets them through, so the agreement page opens there.
 * The stored binder is never read.
 */
package com.calneza.bss.main.view.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ServiceAgreementClickListener extends DebouncingOnClickListener {
  final PrivacyPolicyTipsDialog$$ViewBinder binder;
  final PrivacyPolicyTipsDialog dialog;

  ServiceAgreementClickListener(PrivacyPolicyTipsDialog$$ViewBinder binder, PrivacyPolicyTipsDialog dialog) {
    this.binder = binder;
    this.dialog = dialog;
  }

  @Override public void doClick(View view) {
    dialog.onClick(view);
  }
}
