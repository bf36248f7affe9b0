/*
 * Starts a prepared AudioRecorder playback, reports its duration, and schedules
 * PlaybackProgressTask on a new Timer stored in the recorder, running first immediately and then
 * every 200 ms.
 */
package com.calneza.feature.audio;

import android.media.MediaPlayer;

import java.util.Timer;

class PlaybackPreparedListener implements MediaPlayer.OnPreparedListener {
    final AudioRecorder controller;

    PlaybackPreparedListener(AudioRecorder audioRecorder) {
        this.controller = audioRecorder;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
        if (this.controller.progressListener != null) {
            // A failure from getDuration or from the listener is only printed, and the timer is
            // still started.
            try {
                this.controller.progressListener.onDuration(mediaPlayer.getDuration());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        this.controller.playbackTimer = new Timer();
        this.controller.playbackTimer.schedule(new PlaybackProgressTask(this, mediaPlayer), 0L, 200L);
    }
}
