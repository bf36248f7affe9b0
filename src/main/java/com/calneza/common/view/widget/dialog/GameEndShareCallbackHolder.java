/*
 * Implements GameEndShareCallback with no methods of its own and only keeps a reference to the
 * share dialog's builder.
 */
package com.calneza.common.view.widget.dialog;

import com.calneza.game.share.GameEndShareCallback;

class GameEndShareCallbackHolder implements GameEndShareCallback {
    final GameEndShareDialog.Builder builder;

    GameEndShareCallbackHolder(GameEndShareDialog.Builder builder) {
        this.builder = builder;
    }
}
