/*
 * Sends accepted clicks from GameEndShareDialog views to the builder's onViewClicked, which
 * receives the clicked view; the debouncing base class ignores taps that follow before its
 * re-enable post has run on the main thread.
 */
package com.calneza.common.view.widget.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GameEndShareLateClickListener extends DebouncingOnClickListener {
    final GameEndShareDialog$Builder$$ViewBinder binder;
    final GameEndShareDialog.Builder builder;

    GameEndShareLateClickListener(GameEndShareDialog$Builder$$ViewBinder gameEndShareDialog$Builder$$ViewBinder, final GameEndShareDialog.Builder builder) {
        this.binder = gameEndShareDialog$Builder$$ViewBinder;
        this.builder = builder;
    }

    @Override
    public void doClick(View view) {
        builder.onViewClicked(view);
    }
}
