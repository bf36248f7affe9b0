/*
 * Forwards the dismiss event to CommonDialog.dismissListener, read at dismiss time. It passes the
 * underlying Dialog, not the CommonDialog wrapper.
 */
package com.calneza.business.common.view.dialog;

import android.content.DialogInterface;

class CommonDialogDismissListener implements DialogInterface.OnDismissListener {

        final CommonDialog dialog;

        CommonDialogDismissListener(CommonDialog commonDialog) {
            dialog = commonDialog;
        }

        @Override
        public void onDismiss(DialogInterface dialog) {

            if (this.dialog.dismissListener != null) {
                this.dialog.dismissListener.onDismiss(dialog);
            }

        }
    }
