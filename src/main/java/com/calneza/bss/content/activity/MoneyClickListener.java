/*
 * Hands each click that passes ButterKnife's debounce to UserCenterActivity.onViewClicked with the
 * clicked view. The stored binder is never read.
 */
package com.calneza.bss.content.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MoneyClickListener extends DebouncingOnClickListener {
    final UserCenterActivity$$ViewBinder binder;
    final UserCenterActivity activity;

    MoneyClickListener(UserCenterActivity$$ViewBinder binder, UserCenterActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
