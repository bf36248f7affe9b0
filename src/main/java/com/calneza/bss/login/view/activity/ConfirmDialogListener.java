/*
 * Confirm-dialog callback: confirming sets the activity's referral code to "1" and then submits
 * the login; cancelling does nothing, and inputMsg is ignored in both cases.
 */
package com.calneza.bss.login.view.activity;

import com.calneza.business.common.view.dialog.ConfirmDialogs;

class ConfirmDialogListener implements ConfirmDialogs.ConfirmCallback {
  final LoginActivity activity;

  ConfirmDialogListener(LoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onConfirm(String inputMsg) {
    activity.referralCode = "1";
    activity.submitLogin();
  }

  @Override
  public void onCancel(String inputMsg) {

  }
}
