/*
 * Reloads the mall balance each time the user triggers the swipe-refresh layout.
 */
package com.calneza.bss.content.activity;

import android.support.v4.widget.SwipeRefreshLayout;

class MallRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  final MallAct activity;

  MallRefreshListener(MallAct activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh() {
    this.activity.loadBalance();
  }
}
