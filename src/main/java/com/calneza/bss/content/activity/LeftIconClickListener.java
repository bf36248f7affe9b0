/*
 * Click listener for the left activity icon that passes each click accepted by
 * DebouncingOnClickListener to UserCenterActivity.onViewClicked, which chooses the action by the
 * clicked view's id.
 */
package com.calneza.bss.content.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LeftIconClickListener extends DebouncingOnClickListener {
  final UserCenterActivity$$ViewBinder binder;

  final UserCenterActivity activity;

  LeftIconClickListener(UserCenterActivity$$ViewBinder binder, UserCenterActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
