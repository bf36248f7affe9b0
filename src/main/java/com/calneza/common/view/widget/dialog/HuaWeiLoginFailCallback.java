/*
 * Handles the result of the request made from the login-failure dialog. Success shows a long toast
 * and dismisses the builder's dialog. Failure toasts the returned message and leaves the dialog
 * open.
 */
package com.calneza.common.view.widget.dialog;

import com.calneza.business.common.toast.ToastShortcuts;
import com.calneza.business.network.HttpCallback;

class HuaWeiLoginFailCallback extends HttpCallback<String> {

    final HuaWeiLoginFailDialog.Builder builder;

    HuaWeiLoginFailCallback(HuaWeiLoginFailDialog.Builder builder) {
        this.builder = builder;
    }

    @Override
    public void onSuccess(String antiData) {
        ToastShortcuts.showLongToast("");
        builder.dismiss();
    }

    @Override
    public void onFailure(String code, String msg) {
        ToastShortcuts.showLongToast(msg);
    }
}
