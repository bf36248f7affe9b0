/*
 * Close handler of the minor tips dialog. It sets the owner's tipsDialog to null so a later tips
 * dialog is not blocked.
 */
package com.calneza.business.antiaddiction.dialog;

import android.content.DialogInterface;

class TipsDismissClickListener implements DialogInterface.OnClickListener {
    final AntiAddictionDialogHelper owner;

    TipsDismissClickListener(AntiAddictionDialogHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.owner.tipsDialog = null;
    }
}
