/*
 * Debounced click listener for the upgrade-pig dialog that forwards the clicked view, unchanged,
 * to UpgradePigDialog.Builder.onViewClicked.
 */
package com.calneza.common.view.widget.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UpgradePigCloseClickListener extends DebouncingOnClickListener {
    final UpgradePigDialog$Builder$$ViewBinder binder;
    final UpgradePigDialog.Builder builder;

    UpgradePigCloseClickListener(UpgradePigDialog$Builder$$ViewBinder upgradePigDialog$Builder$$ViewBinder, UpgradePigDialog.Builder builder) {
        this.binder = upgradePigDialog$Builder$$ViewBinder;
        this.builder = builder;
    }

    /**
     * The debouncing base class drops rapid repeat clicks before it calls this method.
     */
    @Override
    public void doClick(View view) {
        this.builder.onViewClicked(view);
    }
}
