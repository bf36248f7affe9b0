/*
 * Maps a click on the confirm dialog's close view to the listener's cancel, without dismissing the
 * dialog.
 */
package com.calneza.account.flow;

import android.view.View;

/**
 * The dialog's close icon counts as cancel.
 */
class AccountCloseClickListener implements View.OnClickListener {
    final AccountApi.ConfirmListener listener;

    AccountCloseClickListener(AccountApi.ConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        listener.cancel();
    }
}
