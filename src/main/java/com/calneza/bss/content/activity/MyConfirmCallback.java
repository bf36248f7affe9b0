/*
 * Routes a confirmed dialog to SettingAct by its string id: the exit-login id calls signOut, the
 * clear-cache id calls clearCache, and any other id does nothing. Cancelling does nothing for
 * every id.
 */
package com.calneza.bss.content.activity;

import com.calneza.business.common.view.dialog.ConfirmDialogs;

/**
 * Answers the settings screen's confirm dialogs: sign out, or clear the cache.
 */
class MyConfirmCallback implements ConfirmDialogs.ConfirmCallback {
    final SettingAct activity;

    MyConfirmCallback(SettingAct activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(String id) {
        if ("dialog_from_exit_login".equals(id)) {
            activity.signOut();
        } else if ("dialog_from_clear_cache".equals(id)) {
            activity.clearCache();
        }
    }

    @Override
    public void onCancel(String id) {
    }
}
