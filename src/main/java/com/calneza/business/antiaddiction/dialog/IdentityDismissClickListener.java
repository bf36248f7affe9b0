/*
 * Close handler of the over-time dialog. It drops the owner's tipsDialog reference so the next
 * tips dialog can show, without dismissing anything.
 */
package com.calneza.business.antiaddiction.dialog;

import android.content.DialogInterface;

class IdentityDismissClickListener implements DialogInterface.OnClickListener {
    final AntiAddictionDialogHelper owner;

    IdentityDismissClickListener(AntiAddictionDialogHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.owner.tipsDialog = null;
    }
}
