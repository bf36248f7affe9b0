/*
 * Runs the game-end share builder's release on any dismissal, so playback stops and views unbind
 * however the dialog closes.
 */
package com.calneza.common.view.widget.dialog;

import android.content.DialogInterface;

class GameEndShareDismissListener implements DialogInterface.OnDismissListener {
    final GameEndShareDialog.Builder builder;

    GameEndShareDismissListener(GameEndShareDialog.Builder builder) {
        this.builder = builder;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        builder.release();
    }
}
