/*
 * Passes a prepared AudioPlayer clip to startPlayback, which starts it and replies with code 1.
 */
package com.calneza.feature.audio;

import android.media.MediaPlayer;

class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {

    final AudioPlayer audioPlayer;

    PlayerPreparedListener(AudioPlayer audioPlayer) {
        this.audioPlayer = audioPlayer;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        this.audioPlayer.startPlayback();
    }
}
