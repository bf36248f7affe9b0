/*
 * Debounced click listener for the bind-account dialog: each accepted click reaches the builder's
 * onViewClicked with the clicked view as its only argument.
 */
package com.calneza.common.view.widget.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindAccountClickListenerX extends DebouncingOnClickListener {
    final BindAccountDialog$Builder$$ViewBinder binder;
    final BindAccountDialog.Builder dialogBuilder;

    BindAccountClickListenerX(BindAccountDialog$Builder$$ViewBinder viewBinder, BindAccountDialog.Builder builder) {
        super();
        binder = viewBinder;
        dialogBuilder = builder;
    }

    @Override
    public void doClick(View view) {
        dialogBuilder.onViewClicked(view);
    }
}
