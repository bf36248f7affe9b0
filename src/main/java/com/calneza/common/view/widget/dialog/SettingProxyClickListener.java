/*
 * Counts clicks in the builder's shared rightClickCount; the fifth synchronously stores AllowProxy
 * as true and resets the count to 0, so clicks 5, 10, 15 each write the flag again.
 */
package com.calneza.common.view.widget.dialog;

import android.view.View;

import com.calneza.business.common.tip.Prefs;

/**
 * 代理设置启用监听器：点击5次后启用代理设置
 */
class SettingProxyClickListener implements View.OnClickListener {
    final SettingDialog.Builder builder;

    SettingProxyClickListener(SettingDialog.Builder builder) {
        this.builder = builder;
    }

    @Override
    public void onClick(View view) {
        builder.rightClickCount++;
        if (builder.rightClickCount >= 5) {
            Prefs.putBooleanSync("AllowProxy", true);
            builder.rightClickCount = 0;
        }
    }
}
