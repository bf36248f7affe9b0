/*
 * Builds a fresh BindAccountDialog on the settings builder's context for every click; back and
 * outside taps cannot close it, and BindAccountResultListener turns its result into a toast.
 */
package com.calneza.common.view.widget.dialog;

import android.view.View;

/**
 * 绑定账号点击：弹出绑定账号弹窗
 */
class SettingBindAccountClickListener implements View.OnClickListener {
    final SettingDialog.Builder builder;

    SettingBindAccountClickListener(SettingDialog.Builder builder) {
        this.builder = builder;
    }

    @Override
    public void onClick(View view) {
        new BindAccountDialog.Builder(builder.context)
                .build()
                .setCancelable(false)
                .setListener(new BindAccountResultListener(this))
                .show();
    }
}
