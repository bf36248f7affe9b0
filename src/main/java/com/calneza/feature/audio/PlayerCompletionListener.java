/*
 * Runs when an AudioPlayer clip ends: it restores game music and sends code 2 to the current
 * callback. The player is not released, so the next play reuses it.
 */
package com.calneza.feature.audio;

import android.media.MediaPlayer;

class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {

    final AudioPlayer audioPlayer;

    PlayerCompletionListener(AudioPlayer audioPlayer) {
        this.audioPlayer = audioPlayer;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        this.audioPlayer.applyMusicState(false);
        if (this.audioPlayer.callback != null) {
            this.audioPlayer.callback.onSuccess("{\"code\":2}");
        }
    }
}
