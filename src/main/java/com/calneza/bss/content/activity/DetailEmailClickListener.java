/*
 * Forwards each click to the detail email activity's onViewClicked. ButterKnife's debouncing base
 * class drops repeat clicks that arrive in quick succession, so only the first one goes through.
 */
package com.calneza.bss.content.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DetailEmailClickListener extends DebouncingOnClickListener {
  final DetailEmailAct$$ViewBinder binder;

  final DetailEmailAct activity;

  DetailEmailClickListener(DetailEmailAct$$ViewBinder binder, DetailEmailAct activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    this.activity.onViewClicked(p0);
  }
}
