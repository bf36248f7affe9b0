/*
 * Close-icon handler installed by showOptionDialog that reports the close as onCancel with the
 * stored dialog id. CommonDialogClickListener then dismisses the dialog, and a null callback skips
 * the report.
 */
package com.calneza.business.common.view.dialog;

import android.view.View;

final class OptionClickListener implements View.OnClickListener {

        final ConfirmDialogs.ConfirmCallback callback;
        final String text;

        OptionClickListener(ConfirmDialogs.ConfirmCallback callback, String text) {
            this.callback = callback;
            this.text = text;
        }
        @Override
        public void onClick(View v) {
            if (callback != null) {
                callback.onCancel(text);
            }
        }
    }
