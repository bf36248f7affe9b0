/*
 * Forwards clicks from a TestDialog view to its builder's onViewClicked through ButterKnife's
 * debouncing listener.
 */
package com.calneza.common.view.widget.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewClickListener extends DebouncingOnClickListener {
    final TestDialog$Builder$$ViewBinder binder;
    final TestDialog.Builder builder;

    ViewClickListener(TestDialog$Builder$$ViewBinder binder, TestDialog.Builder builder) {
        this.binder = binder;
        this.builder = builder;
    }

    /**
     * The debouncing base class calls this only for clicks it does not drop.
     */
    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.builder.onViewClicked(view);
    }
}
