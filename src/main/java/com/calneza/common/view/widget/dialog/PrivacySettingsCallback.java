/*
 * Action listener for a CommonDialog: confirming opens the system privacy settings screen through
 * the settings builder's context and then dismisses that CommonDialog; cancelling does nothing, so
 * the CommonDialog is not dismissed here.
 */
package com.calneza.common.view.widget.dialog;

import android.content.Intent;
import android.provider.Settings;

import com.calneza.business.common.view.dialog.CommonDialog;

/**
 * 隐私设置回调监听器
 */
class PrivacySettingsCallback implements CommonDialog.DialogActionListener {
    final SettingDialog.Builder builder;
    final CommonDialog dialog;

    PrivacySettingsCallback(SettingDialog.Builder builder, CommonDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public void onConfirm() {
        try {
            // 跳转隐私设置
            Intent privacySetting = new Intent(Settings.ACTION_PRIVACY_SETTINGS);
            builder.context.startActivity(privacySetting);
        } catch (Throwable t) {
            // 忽略异常
        }
        // This sits outside the try, so the dialog is dismissed even when startActivity throws,
        // for example when no activity handles the privacy settings intent.
        dialog.dismiss();
    }

    @Override
    public void onCancel() {
        // 用户取消，不执行任何操作
    }
}
