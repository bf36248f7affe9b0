/*
 * Sends each accepted click on a SettingDialog view to the builder's onViewClicked, passing the
 * view; ButterKnife's debouncing base class swallows further taps until its re-enable post has run
 * on the main thread.
 */
package com.calneza.common.view.widget.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingDialogAltClickListener extends DebouncingOnClickListener {
    final SettingDialog$Builder$$ViewBinder binder;
    final SettingDialog.Builder builder;

    SettingDialogAltClickListener(SettingDialog$Builder$$ViewBinder settingDialog$Builder$$ViewBinder, final SettingDialog.Builder builder) {
        this.binder = settingDialog$Builder$$ViewBinder;
        this.builder = builder;
    }

    @Override
    public void doClick(View view) {
        builder.onViewClicked(view);
    }
}
