/*
 * Close-icon handler for CommonDialog that runs the optional clickListener first and then always
 * dismisses, so that handler still sees the dialog open.
 */
package com.calneza.business.common.view.dialog;

import android.view.View;

class CommonDialogClickListener implements View.OnClickListener {

        final CommonDialog dialog ;

        CommonDialogClickListener(final CommonDialog commonDialog) {
            dialog = commonDialog;
        }

        @Override
        public void onClick(View v) {
            if (dialog.clickListener != null) {
                dialog.clickListener.onClick(v);
            }
            dialog.dismiss();

        }
    }
