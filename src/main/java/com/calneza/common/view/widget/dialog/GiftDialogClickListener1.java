/*
 * Forwards debounced clicks on a view bound by the gift dialog's ViewBinder to
 * GiftDialog.Builder.onViewClicked.
 */
package com.calneza.common.view.widget.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GiftDialogClickListener1 extends DebouncingOnClickListener {
    final GiftDialog$Builder$$ViewBinder binder;
    final GiftDialog.Builder builder;

    GiftDialogClickListener1(GiftDialog$Builder$$ViewBinder giftDialog$Builder$$ViewBinder, GiftDialog.Builder builder) {
        this.binder = giftDialog$Builder$$ViewBinder;
        this.builder = builder;
    }

    @Override
    public void doClick(View View) {
        // The view is passed unchanged, because GiftDialogClickListener2 reaches the same builder
        // method.
        this.builder.onViewClicked(View);
    }
}
