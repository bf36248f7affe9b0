/*
 * Reacts to the outcome of a real-name authentication request started from the address edit
 * activity. Both outcomes show a long toast and close the loading dialog.
 */
package com.calneza.bss.content.activity;

import com.calneza.app.account.RealNameAuthManager;
import com.calneza.module.h5.util.WebNavigator;
import com.calneza.business.ApiUrls;
import com.calneza.business.common.toast.ToastShortcuts;

class EditAddressCallback implements RealNameAuthManager.RealNameAuthListener {
  final EditAdressSnakeAct activity;

  EditAddressCallback(EditAdressSnakeAct activity) {
    this.activity = activity;
  }

  @Override
  public void onError(String msg) {
    // Once the activity is destroyed, all UI work is skipped.
    if (this.activity.isDestroy())
      return;
    ToastShortcuts.showLongToast(msg);
    this.activity.dismissLoadingDialog();
  }

  @Override
  public void success() {
    if (this.activity.isDestroy())
      return;
    ToastShortcuts.showLongToast("");
    this.activity.dismissLoadingDialog();
    // When hasParentPage reports false, the root page URL opens without animation before the
    // activity finishes.
    if (!this.activity.hasParentPage())
      WebNavigator.openWebPageNoAnim(this.activity, ApiUrls.rootPageUrl);
    this.activity.finish();
  }
}
