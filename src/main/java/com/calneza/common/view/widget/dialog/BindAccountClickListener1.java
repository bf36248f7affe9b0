/*
 * Forwards debounced clicks on a view bound by the bind-account dialog's ViewBinder to
 * BindAccountDialog.Builder.onViewClicked.
 */
package com.calneza.common.view.widget.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindAccountClickListener1 extends DebouncingOnClickListener {
    final BindAccountDialog$Builder$$ViewBinder binder;
    final BindAccountDialog.Builder builder;

    BindAccountClickListener1(BindAccountDialog$Builder$$ViewBinder bindAccountDialog$Builder$$ViewBinder, BindAccountDialog.Builder builder) {
        this.binder = bindAccountDialog$Builder$$ViewBinder;
        this.builder = builder;
    }

    @Override
    public void doClick(View View) {
        // The clicked view goes through unchanged, and BindAccountClickListener2 calls the same
        // method, so the builder must tell the two views apart.
        this.builder.onViewClicked(View);
    }
}
