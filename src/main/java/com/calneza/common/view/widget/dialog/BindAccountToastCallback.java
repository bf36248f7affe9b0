/*
 * Shows the bind result message as a long toast whether or not binding succeeded. onMessage has an
 * empty body, so those messages are dropped.
 */
package com.calneza.common.view.widget.dialog;

import com.calneza.business.common.toast.ToastShortcuts;

class BindAccountToastCallback implements BindAccountDialog.BindResultListener {
    final SettingDialogCommonCallback owner;

    BindAccountToastCallback(SettingDialogCommonCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(boolean result, String msg) {
        ToastShortcuts.showLongToast(msg);
    }

    @Override
    public void onMessage(String message) {

    }
}
