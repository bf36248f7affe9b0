/*
 * ConfirmDialogs callback that forwards a confirmation to PersonalSnakeAct.onThirdConfirmed.
 * Cancelling the dialog does nothing, and the text argument is ignored either way.
 */
package com.calneza.bss.personalcenter;

import com.calneza.business.common.view.dialog.ConfirmDialogs;

class ThirdConfirmListener implements ConfirmDialogs.ConfirmCallback {
    final PersonalSnakeAct activity;

    ThirdConfirmListener(PersonalSnakeAct act) {
        activity = act;
    }

    @Override
    public void onConfirm(String text) {
        activity.onThirdConfirmed();
    }

    @Override
    public void onCancel(String text) {
    }

}
