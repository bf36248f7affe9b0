/*
 * ConfirmDialogs callback that forwards a confirmation to PersonalSnakeAct.onDialogConfirmed.
 * Cancelling the dialog does nothing, and the text argument is ignored either way.
 */
package com.calneza.bss.personalcenter;

import com.calneza.business.common.view.dialog.ConfirmDialogs;

class FirstConfirmListener implements ConfirmDialogs.ConfirmCallback {
    final PersonalSnakeAct activity;

    FirstConfirmListener(PersonalSnakeAct act) {
        activity = act;
    }

    @Override
    public void onConfirm(String text) {
        activity.onDialogConfirmed();
    }

    @Override
    public void onCancel(String text) {
    }

}
