/*
 * Starts a MediaPlayer as soon as it reports prepared and sets it to loop first, so the track
 * repeats until the player is stopped or released elsewhere.
 */
package com.calneza.common.view.widget.dialog;

import android.media.MediaPlayer;

class GameEndShareMusicListener implements MediaPlayer.OnPreparedListener {
    final GameEndShareDialog.Builder builder;

    GameEndShareMusicListener(GameEndShareDialog.Builder builder) {
        this.builder = builder;
    }


    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.setLooping(true);
        mediaPlayer.start();
    }
}
