/*
 * Debounced click listener for the settings dialog that forwards the clicked view, unchanged, to
 * SettingDialog.Builder.onViewClicked.
 */
package com.calneza.common.view.widget.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PrivacyClickListener extends DebouncingOnClickListener {
    final SettingDialog$Builder$$ViewBinder binder;
    final SettingDialog.Builder builder;

    PrivacyClickListener(SettingDialog$Builder$$ViewBinder settingDialog$Builder$$ViewBinder, SettingDialog.Builder builder) {
        this.binder = settingDialog$Builder$$ViewBinder;
        this.builder = builder;
    }

    /**
     * The debouncing base class drops rapid repeat clicks before it reaches this method.
     */
    @Override
    public void doClick(View view) {
        this.builder.onViewClicked(view);
    }
}
