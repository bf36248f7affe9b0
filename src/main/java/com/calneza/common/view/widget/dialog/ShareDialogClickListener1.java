/*
 * Forwards debounced clicks on a view bound by the share dialog's ViewBinder to
 * ShareDialog.Builder.onViewClicked.
 */
package com.calneza.common.view.widget.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareDialogClickListener1 extends DebouncingOnClickListener {
    final ShareDialog$Builder$$ViewBinder binder;
    final ShareDialog.Builder builder;

    ShareDialogClickListener1(ShareDialog$Builder$$ViewBinder shareDialog$Builder$$ViewBinder, ShareDialog.Builder builder) {
        this.binder = shareDialog$Builder$$ViewBinder;
        this.builder = builder;
    }

    @Override
    public void doClick(View View) {
        // The view goes through unchanged, since four share listeners share this builder method.
        this.builder.onViewClicked(View);
    }
}
