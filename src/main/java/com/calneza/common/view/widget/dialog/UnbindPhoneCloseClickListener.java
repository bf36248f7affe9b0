/*
 * Debounced click listener for the unbind-phone dialog that forwards the clicked view, unchanged,
 * to UnbindPhoneDialog.Builder.onViewClicked.
 */
package com.calneza.common.view.widget.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UnbindPhoneCloseClickListener extends DebouncingOnClickListener {
    final UnbindPhoneDialog$Builder$$ViewBinder binder;
    final UnbindPhoneDialog.Builder builder;

    UnbindPhoneCloseClickListener(UnbindPhoneDialog$Builder$$ViewBinder unbindPhoneDialog$Builder$$ViewBinder, UnbindPhoneDialog.Builder builder) {
        this.binder = unbindPhoneDialog$Builder$$ViewBinder;
        this.builder = builder;
    }

    /**
     * The debouncing base class drops rapid repeat clicks before it calls this method.
     */
    @Override
    public void doClick(View view) {
        this.builder.onViewClicked(view);
    }
}
