/*
 * Acts on confirm dialogs raised from the setting dialog and picks the action by tag. The
 * clear-cache tag clears the cache and toasts success, and the exit-login tag calls the builder's
 * logout.
 */
package com.calneza.common.view.widget.dialog;

import com.calneza.business.common.toast.ToastShortcuts;
import com.calneza.business.common.view.dialog.ConfirmDialogs;
import com.calneza.lib.common.util.CacheUtils;
import com.tencent.tmgp.leshu.snakeonline.R;

class SettingDialogConfirmCallback implements ConfirmDialogs.ConfirmCallback {

    final SettingDialog.Builder builder;

    SettingDialogConfirmCallback(SettingDialog.Builder builder) {
        this.builder = builder;
    }

    @Override
    public void onConfirm(String dialogTag) {
        // Calling equals on the constant means a null tag matches neither branch and does nothing
        // instead of throwing.
        if ("dialog_from_clear_cache".equals(dialogTag)) {
            CacheUtils.clear(builder.context);
            ToastShortcuts.showShortToastRes(R.string.clear_success);
        } else if ("dialog_from_exit_login".equals(dialogTag)) {
            builder.logout();
        }
    }

    @Override
    public void onCancel(String dialogTag) {
        boolean isTagMatched = "dialog_from_exit_login".equals(dialogTag);
    }
}
