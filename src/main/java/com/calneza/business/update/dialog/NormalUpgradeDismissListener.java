/*
 * Runs whenever the optional-upgrade dialog closes. It first calls the builder's extra dismiss
 * listener if one is set, then removes the builder from the EventBus so that progress events stop
 * reaching it.
 */
package com.calneza.business.update.dialog;

import android.content.DialogInterface;

import com.calneza.business.ui.manager.EventBus;

class NormalUpgradeDismissListener implements DialogInterface.OnDismissListener {
    final NormalUpgradeDialog.Builder builder;

    NormalUpgradeDismissListener(NormalUpgradeDialog.Builder builder) {
        this.builder = builder;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        try {
            if (builder.dismissListener != null) {
                builder.dismissListener.onDismiss(dialog);
            }
            // This runs on every dismiss, even when no mode-4 OK tap ever registered the builder.
            EventBus.getInstance().deleteObserver(builder);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
