/*
 * Debounced click listener created by SettingAct's view binder. Each accepted click goes to
 * SettingAct.onViewClicked with the view, and the binder field is only stored.
 */
package com.calneza.bss.content.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginExitClickListener extends DebouncingOnClickListener {
    final SettingAct$$ViewBinder binder;
    final SettingAct activity;

    LoginExitClickListener(SettingAct$$ViewBinder binder, SettingAct activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
