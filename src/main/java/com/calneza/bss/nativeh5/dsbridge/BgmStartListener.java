/*
 * Starts the background-music MediaPlayer once it reports prepared; AudioPlayer attaches it when
 * the music comes from a path outside the asset folder.
 */
package com.calneza.bss.nativeh5.dsbridge;

import android.media.MediaPlayer;

class BgmStartListener implements MediaPlayer.OnPreparedListener {

    final AudioPlayer player;

    BgmStartListener(AudioPlayer audioPlayer) {
        this.player = audioPlayer;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
    }
}
