/*
 * Sends taps on the install dialog's close icon to the builder's listener as onCancel and taps on
 * the OK button as onConfirm, then dismisses the dialog.
 */
package com.calneza.business.update.dialog;

import android.view.View;

import com.tencent.tmgp.leshu.snakeonline.R;

class NormalUpInstallClickListener implements View.OnClickListener {
    final NormalUpInstallDialog.Builder builder;

    NormalUpInstallClickListener(NormalUpInstallDialog.Builder builder) {
        this.builder = builder;
    }

    @Override
    public void onClick(View v) {
        // With no listener set, neither button does anything, and the dialog is not closed either.
        if (v.getId() == R.id.im_close_comment) {
            if (builder.listener != null) {
                builder.listener.onCancel();
                builder.dialog.dismiss();
            }
        } else if (v.getId() == R.id.btn_ok) {
            if (builder.listener != null) {
                builder.listener.onConfirm();
                builder.dialog.dismiss();
            }
        }
    }
}
