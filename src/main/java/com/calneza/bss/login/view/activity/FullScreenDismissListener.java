/*
 * On dialog dismissal, calls the builder's release, which resets first, unbinds the builder's
 * views and stops observing the event bus.
 */
package com.calneza.bss.login.view.activity;

import android.content.DialogInterface;

class FullScreenDismissListener implements DialogInterface.OnDismissListener {
  final LoginFullScreenDialog.Builder builder;

  FullScreenDismissListener(LoginFullScreenDialog.Builder builder) {
    this.builder = builder;
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    builder.release();
  }
}
