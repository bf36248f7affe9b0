/*
 * Runs on the Timer thread every 200 ms and, while the player is playing, sends the current
 * position and the duration in milliseconds to the recorder's progressListener.
 */
package com.calneza.feature.audio;

import android.media.MediaPlayer;

import java.util.TimerTask;

class PlaybackProgressTask extends TimerTask {
    final MediaPlayer mediaPlayer;
    final PlaybackPreparedListener playbackPreparedListener;

    PlaybackProgressTask(PlaybackPreparedListener playbackPreparedListener, MediaPlayer mediaPlayer) {
        this.playbackPreparedListener = playbackPreparedListener;
        this.mediaPlayer = mediaPlayer;
    }

    @Override
    public void run() {
        // A stopped or released player can throw here. Catching every exception keeps one failure
        // from ending the Timer's thread, which an uncaught exception in a TimerTask would do.
        try {
            if (this.playbackPreparedListener.controller.progressListener != null && this.mediaPlayer.isPlaying()) {
                this.playbackPreparedListener.controller.progressListener.onProgress(this.mediaPlayer.getCurrentPosition(), this.mediaPlayer.getDuration());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
