/*
 * Debounced click listener for the test dialog that passes each accepted click, with its view, to
 * the builder's onViewClicked.
 */
package com.calneza.common.view.widget.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TestClickListenerWb extends DebouncingOnClickListener {
    final TestDialog$Builder$$ViewBinder binder;
    final TestDialog.Builder dialogBuilder;

    TestClickListenerWb(TestDialog$Builder$$ViewBinder viewBinder, TestDialog.Builder builder) {
        super();
        binder = viewBinder;
        dialogBuilder = builder;
    }

    @Override
    public void doClick(View view) {
        dialogBuilder.onViewClicked(view);
    }
}
