/*
 * A debounced click handler for TestDialog, built with its view binder and builder, that passes
 * each accepted click's view to the builder's onViewClicked.
 */
package com.calneza.common.view.widget.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TestDialogClickListener extends DebouncingOnClickListener {
    final TestDialog$Builder$$ViewBinder binder;
    final TestDialog.Builder builder;

    TestDialogClickListener(TestDialog$Builder$$ViewBinder binder, TestDialog.Builder builder) {
        this.binder = binder;
        this.builder = builder;
    }

    @Override
    public void doClick(View view) {
        this.builder.onViewClicked(view);
    }
}
