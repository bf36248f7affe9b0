/*
 * Debounced Butter Knife click listener that hands each accepted click, with its view, to the pay
 * dialog builder's onViewClicked.
 */
package com.calneza.common.view.widget.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayClickListenerWa extends DebouncingOnClickListener {
    final PayDialog$Builder$$ViewBinder binder;
    final PayDialog.Builder dialogBuilder;

    PayClickListenerWa(PayDialog$Builder$$ViewBinder viewBinder, PayDialog.Builder builder) {
        super();
        binder = viewBinder;
        dialogBuilder = builder;
    }

    @Override
    public void doClick(View view) {
        dialogBuilder.onViewClicked(view);
    }
}
