/*
 * Forwards debounced clicks on GameEndShareDialog views, view included, to the builder's
 * onViewClicked; the ButterKnife base class drops any click that arrives before the re-enable post
 * from the previously accepted click has run.
 */
package com.calneza.common.view.widget.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GameEndShareClickListener extends DebouncingOnClickListener {
    final GameEndShareDialog$Builder$$ViewBinder binder;
    final GameEndShareDialog.Builder builder;

    GameEndShareClickListener(GameEndShareDialog$Builder$$ViewBinder gameEndShareDialog$Builder$$ViewBinder, final GameEndShareDialog.Builder builder) {
        this.binder = gameEndShareDialog$Builder$$ViewBinder;
        this.builder = builder;
    }


    @Override
    public void doClick(View view) {
        builder.onViewClicked(view);
    }
}
