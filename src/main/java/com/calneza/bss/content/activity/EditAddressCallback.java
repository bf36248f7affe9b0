package com.calneza.bss.content.activity;

import com.calneza.app.account.RealNameAuthManager;
import com.calneza.base.web.navigation.WebPageNavigator;
import com.calneza.business.BusinessConfig;
import com.calneza.business.common.toast.ToastUtils;

class EditAddressCallback implements RealNameAuthManager.RealNameAuthListener {
  final EditAdressSnakeAct activity;

  EditAddressCallback(EditAdressSnakeAct activity) {
    this.activity = activity;
  }

  @Override
  public void onError(String msg) {
    if (this.activity.isDestroy())
      return;
    ToastUtils.showLongToast(msg);
    this.activity.dismissLoadingDialog();
  }

  @Override
  public void success() {
    if (this.activity.isDestroy())
      return;
    ToastUtils.showLongToast("");
    this.activity.dismissLoadingDialog();
    if (!this.activity.hasParentPage())
      WebPageNavigator.openWebPageNoAnim(this.activity, BusinessConfig.rootPageUrl);
    this.activity.finish();
  }
}
