/*
 * Forwards debounced clicks on a second login-failure dialog view to the builder's onViewClicked,
 * after ButterKnife's repeat-click filtering.
 */
package com.calneza.common.view.widget.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HuaWeiLoginFailClickListener2 extends DebouncingOnClickListener {
    final HuaWeiLoginFailDialog$Builder$$ViewBinder binder;
    final HuaWeiLoginFailDialog.Builder builder;

    HuaWeiLoginFailClickListener2(HuaWeiLoginFailDialog$Builder$$ViewBinder huaWeiLoginFailDialog$Builder$$ViewBinder, HuaWeiLoginFailDialog.Builder builder) {
        this.binder = huaWeiLoginFailDialog$Builder$$ViewBinder;
        this.builder = builder;
    }

    @Override
    public void doClick(View View) {
        // The view passed here is the only thing that tells this click apart from the other two
        // login-failure listeners.
        this.builder.onViewClicked(View);
    }
}
