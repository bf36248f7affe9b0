/*
 * Loops and starts a prepared MediaPlayer like a plain OnPreparedListener, but any exception from
 * either call is caught and printed instead of propagating out of the callback.
 */
package com.calneza.common.view.widget.dialog;

import android.media.MediaPlayer;

class GameEndShareSafeMusicListener implements MediaPlayer.OnPreparedListener {
    final GameEndShareDialog.Builder builder;

    GameEndShareSafeMusicListener(GameEndShareDialog.Builder builder) {
        this.builder = builder;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // If setLooping throws, start is skipped and the player stays unstarted.
        try {
            mediaPlayer.setLooping(true);
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
