/*
 * A debounced click handler for ResultDialog, built with its view binder and builder, that passes
 * each accepted click's view to the builder's onViewClicked.
 */
package com.calneza.common.view.widget.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ResultDialogClickListener extends DebouncingOnClickListener {
    final ResultDialog$Builder$$ViewBinder binder;
    final ResultDialog.Builder builder;

    ResultDialogClickListener(ResultDialog$Builder$$ViewBinder binder, ResultDialog.Builder builder) {
        this.binder = binder;
        this.builder = builder;
    }

    @Override
    public void doClick(View view) {
        this.builder.onViewClicked(view);
    }
}
