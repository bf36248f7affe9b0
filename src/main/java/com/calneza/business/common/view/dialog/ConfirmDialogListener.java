/*
 * Action listener used by ConfirmDialogs.showConfirmDialog. Either button first dismisses the
 * CommonDialog and then calls the matching ConfirmCallback method with the stored text, which
 * holds the dialog id. With a null callback the button only dismisses.
 */
package com.calneza.business.common.view.dialog;

final class ConfirmDialogListener implements CommonDialog.DialogActionListener {

        final CommonDialog dialog;
        final ConfirmDialogs.ConfirmCallback callback;
        final String text;
        ConfirmDialogListener(CommonDialog dialog, ConfirmDialogs.ConfirmCallback callback, String text) {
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
