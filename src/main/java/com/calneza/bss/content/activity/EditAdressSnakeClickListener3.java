/*
 * Forwards each click to the address edit activity's onViewClicked. ButterKnife's debouncing base
 * class drops repeat clicks that arrive in quick succession, so only the first one goes through.
 */
package com.calneza.bss.content.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditAdressSnakeClickListener3 extends DebouncingOnClickListener {
  final EditAdressSnakeAct$$ViewBinder binder;

  final EditAdressSnakeAct activity;

  EditAdressSnakeClickListener3(EditAdressSnakeAct$$ViewBinder binder, EditAdressSnakeAct activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    this.activity.onViewClicked(p0);
  }
}
