/*
 * When playback started by AudioRecorder ends, its playback timer is stopped and its
 * progressListener, if one is set, receives onComplete.
 */
package com.calneza.feature.audio;

import android.media.MediaPlayer;

class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    final AudioRecorder controller;

    PlaybackCompletionListener(AudioRecorder audioRecorder) {
        this.controller = audioRecorder;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        this.controller.stopPlaybackTimer();
        if (this.controller.progressListener != null) {
            this.controller.progressListener.onComplete();
        }
    }
}
