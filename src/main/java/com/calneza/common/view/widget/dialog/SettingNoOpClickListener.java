/*
 * Since setOnClickListener makes a view clickable, the view absorbs touches instead of letting
 * them reach views beneath it.
 */
package com.calneza.common.view.widget.dialog;

import android.view.View;

/**
 * 消费点击事件但不执行任何操作
 */
class SettingNoOpClickListener implements View.OnClickListener {
    final SettingDialog.Builder builder;

    SettingNoOpClickListener(SettingDialog.Builder builder) {
        this.builder = builder;
    }

    @Override
    public void onClick(View view) {
    }
}
