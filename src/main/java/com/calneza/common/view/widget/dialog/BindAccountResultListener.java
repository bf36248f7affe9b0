/*
 * Receives the outcome from a BindAccountDialog and shows its message as a long toast through
 * ToastShortcuts; the isNewUser flag and the text given to onMessage lead to no action here.
 */
package com.calneza.common.view.widget.dialog;

import com.calneza.business.common.toast.ToastShortcuts;

class BindAccountResultListener implements BindAccountDialog.BindResultListener {
    final SettingBindAccountClickListener listener;

    BindAccountResultListener(SettingBindAccountClickListener listener) {
        this.listener = listener;
    }


    @Override
    public void onResult(boolean isNewUser, String message) {
        ToastShortcuts.showLongToast(message);
    }

    @Override
    public void onMessage(String message) {

    }
}
