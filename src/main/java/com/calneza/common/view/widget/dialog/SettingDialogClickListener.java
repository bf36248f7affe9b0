/*
 * Hands debounced clicks from SettingDialog views, with the view, to the builder's onViewClicked;
 * the base class admits one click and ignores others until the main thread runs the re-enable it
 * posted.
 */
package com.calneza.common.view.widget.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingDialogClickListener extends DebouncingOnClickListener {
    final SettingDialog$Builder$$ViewBinder binder;
    final SettingDialog.Builder builder;

    SettingDialogClickListener(SettingDialog$Builder$$ViewBinder settingDialog$Builder$$ViewBinder, final SettingDialog.Builder builder) {
        this.binder = settingDialog$Builder$$ViewBinder;
        this.builder = builder;
    }

    @Override
    public void doClick(View view) {
        builder.onViewClicked(view);
    }
}
