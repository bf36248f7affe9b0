/*
 * ConfirmDialogs callback that forwards a confirmation to PersonalSnakeAct.onCancelConfirmed.
 * Cancelling the dialog does nothing, and the text argument is ignored either way.
 */
package com.calneza.bss.personalcenter;

import com.calneza.business.common.view.dialog.ConfirmDialogs;

class CancelDialogListener implements ConfirmDialogs.ConfirmCallback {
    final PersonalSnakeAct activity;

    CancelDialogListener(PersonalSnakeAct act) {
        activity = act;
    }

    @Override
    public void onConfirm(String text) {
        activity.onCancelConfirmed();
    }

    @Override
    public void onCancel(String text) {
    }

}
