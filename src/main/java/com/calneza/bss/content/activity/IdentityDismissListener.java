package com.calneza.bss.content.activity;

import android.content.DialogInterface;

/**
 * Reloads the settings rows once the real-name dialog closes, so the real-name row shows the new
 * state.
 */
class IdentityDismissListener implements DialogInterface.OnDismissListener {
    final SettingAct activity;

    IdentityDismissListener(SettingAct activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.loadSettingItems();
    }
}
