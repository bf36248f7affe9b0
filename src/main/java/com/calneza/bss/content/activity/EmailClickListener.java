/*
 * Forwards each click to the email activity's onViewClicked. ButterKnife's debouncing base class
 * drops repeat clicks that arrive in quick succession.
 */
package com.calneza.bss.content.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EmailClickListener extends DebouncingOnClickListener {
  final EmailAct$$ViewBinder binder;

  final EmailAct activity;

  EmailClickListener(EmailAct$$ViewBinder binder, EmailAct activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    this.activity.onViewClicked(p0);
  }
}
