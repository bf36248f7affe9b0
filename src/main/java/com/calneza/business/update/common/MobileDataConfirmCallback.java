package com.calneza.business.update.common;

import com.calneza.business.common.view.dialog.ConfirmDialogs;

class MobileDataConfirmCallback implements ConfirmDialogs.ConfirmCallback {
    MobileDataConfirmCallback(UpdateManager manager) {
        this.manager = manager;
    }

    final UpdateManager manager;

    @Override
    public void onConfirm(String text) {
        if (manager.callback != null) {
            manager.callback.onConfirm();
        }
    }

    @Override
    public void onCancel(String text) {
    }
}
