package com.calneza.bss.content.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserCenterClickListener5 extends DebouncingOnClickListener {
    final UserCenterActivity target;
    final UserCenterActivity$$ViewBinder binder;

    UserCenterClickListener5(UserCenterActivity$$ViewBinder binder, UserCenterActivity target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
