/*
 * Debounced click adapter for GameEndShareDialog: the base class lets one click through, blocks
 * the rest until its queued re-enable runs on the main thread, and each accepted click calls the
 * builder's onViewClicked.
 */
package com.calneza.common.view.widget.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GameEndShareDebounceListener extends DebouncingOnClickListener {
    final GameEndShareDialog$Builder$$ViewBinder binder;
    final GameEndShareDialog.Builder builder;

    GameEndShareDebounceListener(GameEndShareDialog$Builder$$ViewBinder gameEndShareDialog$Builder$$ViewBinder, final GameEndShareDialog.Builder builder) {
        this.binder = gameEndShareDialog$Builder$$ViewBinder;
        this.builder = builder;
    }

    @Override
    public void doClick(View view) {
        builder.onViewClicked(view);
    }
}
