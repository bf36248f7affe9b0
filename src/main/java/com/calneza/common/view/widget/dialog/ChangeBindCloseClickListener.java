/*
 * Debounced click listener that forwards the clicked view to the change-bind dialog builder's
 * onViewClicked. Butter Knife's debouncing base drops repeat clicks until the next main-thread
 * frame.
 */
package com.calneza.common.view.widget.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangeBindCloseClickListener extends DebouncingOnClickListener {
    final ChangeBindDialog$Builder$$ViewBinder binder;
    final ChangeBindDialog.Builder builder;

    ChangeBindCloseClickListener(ChangeBindDialog$Builder$$ViewBinder changeBindDialog$Builder$$ViewBinder, ChangeBindDialog.Builder builder) {
        this.binder = changeBindDialog$Builder$$ViewBinder;
        this.builder = builder;
    }

    @Override
    public void doClick(View view) {
        this.builder.onViewClicked(view);
    }
}
