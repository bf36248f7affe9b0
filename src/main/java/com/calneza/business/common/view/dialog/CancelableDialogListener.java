/*
 * Action listener used by ConfirmDialogs.showOptionDialog. Each button first dismisses the
 * CommonDialog and then forwards to the ConfirmCallback with the stored text, which holds the
 * dialog id. With a null callback the button only dismisses.
 */
package com.calneza.business.common.view.dialog;

final class CancelableDialogListener implements CommonDialog.DialogActionListener {

        final CommonDialog dialog;
        final ConfirmDialogs.ConfirmCallback callback;
        final String text;

        CancelableDialogListener(CommonDialog dialog, ConfirmDialogs.ConfirmCallback callback, String text) {
            this.dialog = dialog;
            this.callback = callback;
            this.text = text;
        }
        @Override
        public void onConfirm() {
            dialog.dismiss();
            if (this.callback != null) {
                this.callback.onConfirm(text);
            }
        }

        @Override
        public void onCancel() {
            dialog.dismiss();
            if (this.callback != null) {
                this.callback.onCancel(text);
            }
        }
    }
