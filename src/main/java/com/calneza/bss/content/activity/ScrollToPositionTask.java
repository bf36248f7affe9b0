/*
 * When run, scrolls FBAct's recycler view to the stored position, and does nothing if that view is
 * null.
 */
package com.calneza.bss.content.activity;

class ScrollToPositionTask implements Runnable {
  @Override
  public void run() {
    if (this.activity.recyclerview != null)
      this.activity.recyclerview.scrollToPosition(this.position);
  }

  final FBAct activity;

  final int position;

  ScrollToPositionTask(FBAct activity, int position) {
    this.activity = activity;
    this.position = position;
  }
}
