/*
 * Forwards debounced clicks on a second login-dialog view to the builder's onViewClicked.
 */
package com.calneza.common.view.widget.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginClickListener2 extends DebouncingOnClickListener {
    final LoginDialog$Builder$$ViewBinder binder;
    final LoginDialog.Builder builder;

    LoginClickListener2(LoginDialog$Builder$$ViewBinder loginDialog$Builder$$ViewBinder, LoginDialog.Builder builder) {
        this.binder = loginDialog$Builder$$ViewBinder;
        this.builder = builder;
    }

    @Override
    public void doClick(View View) {
        // Only the view argument tells this click apart from LoginClickListener1 and 3.
        this.builder.onViewClicked(View);
    }
}
