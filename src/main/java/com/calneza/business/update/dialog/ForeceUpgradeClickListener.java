/*
 * Passes taps on the update button to the builder's update callback, reading the listener at click
 * time. It never dismisses the dialog, so the dialog stays open after the tap.
 */
package com.calneza.business.update.dialog;

import android.view.View;

import com.tencent.tmgp.leshu.snakeonline.R;

class ForeceUpgradeClickListener implements View.OnClickListener {
    final ForeceUpgradeDialog.Builder builder;

    ForeceUpgradeClickListener(ForeceUpgradeDialog.Builder builder) {
        this.builder = builder;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_update_button) {
            if (builder.listener != null) {
                builder.listener.onUpdateClick();
            }
        }
    }
}
