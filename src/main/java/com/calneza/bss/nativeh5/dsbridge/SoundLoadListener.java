/*
 * Plays a sample once SoundPool finishes loading it with status 0, at the volume AudioPlayer
 * passed in, and records the new stream so setSoundVolume can adjust it.
 */
package com.calneza.bss.nativeh5.dsbridge;

import android.media.SoundPool;

class SoundLoadListener implements android.media.SoundPool.OnLoadCompleteListener {


    final AudioPlayer player;
    final float volume ;

    SoundLoadListener(AudioPlayer audioPlayer,float volume) {
        this.player = audioPlayer;
        this.volume = volume;
    }

    @Override
    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {

        if (status == 0) {
            player.streamId = soundPool.play(sampleId, volume, volume, 1, 0, 1.0f);// 播放音效

        }
    }
}
