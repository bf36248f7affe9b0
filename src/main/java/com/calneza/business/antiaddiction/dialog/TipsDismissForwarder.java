/*
 * Dismiss handler of the minor tips dialog; it forwards the dismiss event to the listener passed
 * to showMinorTipsDialog.
 */
package com.calneza.business.antiaddiction.dialog;

import android.content.DialogInterface;

class TipsDismissForwarder implements DialogInterface.OnDismissListener {
    final AntiAddictionDialogHelper owner;
    final DialogInterface.OnDismissListener listener;

    TipsDismissForwarder(AntiAddictionDialogHelper owner, DialogInterface.OnDismissListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // A null listener makes dismissal a no-op here.
        DialogInterface.OnDismissListener dismissListener = this.listener;
        if (dismissListener != null) {
            dismissListener.onDismiss(dialogInterface);
        }
    }
}
