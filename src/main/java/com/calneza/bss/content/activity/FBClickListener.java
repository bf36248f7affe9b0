/*
 * Forwards each click to FBAct's onViewClicked. ButterKnife's debouncing base class drops repeat
 * clicks that arrive in quick succession.
 */
package com.calneza.bss.content.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FBClickListener extends DebouncingOnClickListener {
  final FBAct$$ViewBinder binder;

  final FBAct activity;

  FBClickListener(FBAct$$ViewBinder binder, FBAct activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    this.activity.onViewClicked(p0);
  }
}
