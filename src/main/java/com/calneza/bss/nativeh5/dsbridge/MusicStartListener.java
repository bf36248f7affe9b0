/*
 * Starts the MediaPlayer once it reports prepared; AudioPlayer attaches it when music is loaded
 * from the asset folder.
 */
package com.calneza.bss.nativeh5.dsbridge;

import android.media.MediaPlayer;

class MusicStartListener implements MediaPlayer.OnPreparedListener {

    final AudioPlayer player;

    MusicStartListener(AudioPlayer audioPlayer) {
        this.player = audioPlayer;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
    }
}
