package com.calneza.feature.audio;

import android.media.MediaPlayer;

/**
 * Ends progress reporting when the clip finishes.
 */
class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    final AudioController controller;

    PlaybackCompletionListener(AudioController audioController) {
        this.controller = audioController;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // The timer is cancelled before onComplete, so no progress call comes after completion.
        this.controller.stopPlaybackTimer();
        if (this.controller.playbackListener != null) {
            this.controller.playbackListener.onComplete();
        }
    }
}
