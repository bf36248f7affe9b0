/*
 * Forwards debounced clicks on a second SiginIn dialog view to the builder's onViewClicked.
 */
package com.calneza.common.view.widget.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SiginInClickListener2 extends DebouncingOnClickListener {
    final SiginInDialog$Builder$$ViewBinder binder;
    final SiginInDialog.Builder builder;

    SiginInClickListener2(SiginInDialog$Builder$$ViewBinder siginInDialog$Builder$$ViewBinder, SiginInDialog.Builder builder) {
        this.binder = siginInDialog$Builder$$ViewBinder;
        this.builder = builder;
    }

    @Override
    public void doClick(View View) {
        // Only the view argument tells this click apart from the one in SiginInClickListener1.
        this.builder.onViewClicked(View);
    }
}
