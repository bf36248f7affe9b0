/*
 * Routes CommonDialog button clicks by id: text_left goes to the callback's onCancel, text_right
 * goes to onConfirm, and other ids are ignored. Dismissing is left to the callback, and with a
 * null callback a click does nothing.
 */
package com.calneza.business.common.view.dialog;

import com.tencent.tmgp.leshu.snakeonline.R;
import android.view.View;


class CommonDialogButtonListener implements View.OnClickListener {

        final CommonDialog dialog;

        CommonDialogButtonListener(CommonDialog commonDialog) {
            dialog = commonDialog;
        }
        @Override
        public void onClick(View v) {

            int id = v.getId();

            if (id == R.id.text_left) {

                if (dialog.callback != null) {
                    dialog.callback.onCancel();
                }

            } else if (id == R.id.text_right) {
                if (dialog.callback != null) {
                    dialog.callback.onConfirm();
                }
            }
        }
    }
