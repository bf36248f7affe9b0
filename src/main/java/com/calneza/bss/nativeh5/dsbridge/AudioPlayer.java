/*
 * Plays background music and short sound effects for the page through one process-wide instance.
 * Music uses a single looping MediaPlayer that is released and rebuilt on each playMusic call.
 * Effects share one lazily built SoundPool whose sample ids are cached per path. Paths beginning
 * with "assets" are read from the app's asset folder after "assets/" is removed, and any other
 * path goes to the player as-is. Both kinds of sound are gated by the GameSettings flags, and
 * failures are swallowed without a trace.
 */
package com.calneza.bss.nativeh5.dsbridge;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Build;
import android.text.TextUtils;

import com.calneza.h5.network.GameSettings;

import java.io.IOException;
import java.util.HashMap;

import org.json.JSONObject;

public class AudioPlayer {

    /**
     * Most recent music path, kept static so setMusicPlaying(true) can restart it;
     * playMusicFromParams records it even when the request asks to stop.
     */
    static String lastPath ;
    SoundPool soundPool;
    /**
     * Maps each path to its SoundPool sample id; a path is added only after load returned an id
     * other than -1, so later calls replay the sample without loading it again.
     */
    HashMap<String , Integer> soundIds = new HashMap<>();
    /**
     * Stream id of the most recently started effect, or -1; setSoundVolume can only reach this one
     * stream.
     */
    int streamId = -1;


    private static volatile AudioPlayer instance;
    Activity activity;

    MediaPlayer musicPlayer;

    AssetManager assets;

    private AudioPlayer(Activity activity1) {
        activity = activity1;
    }

    public void playMusicFromParams(JSONObject req) {
        if (!GameSettings.playMusic)
            return;
        try {
            // A missing params object makes the next line throw, and the empty catch then drops
            // the request.
            JSONObject params = req.optJSONObject("params");
            String path = params.optString("path");
            lastPath = path;
            boolean isPlay = params.optBoolean("isPlay", true);
            if (isPlay) {

                playMusic(path);
            }else{
                setMusicPlaying(false);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Uses a double-checked lock on the volatile field; the activity from the first call is kept,
     * and later arguments are ignored.
     */
    public static AudioPlayer getInstance(Activity activity) {
        if (instance == null) {
            synchronized (AudioPlayer.class) {
                if (instance == null) {
                    instance = new AudioPlayer(activity);
                }
            }
        }

        return instance;
    }

    public void playSound(JSONObject jsonObject) {
        try {
            if (!GameSettings.playEffect)
                return;
            float volume = 1;

            JSONObject params = jsonObject.optJSONObject("params");
            String path = params.optString("path");
            // Built once with room for 20 simultaneous streams on the music stream type; before
            // Lollipop the older constructor is used with the same settings.
            if(soundPool == null){
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    SoundPool.Builder builder = new SoundPool.Builder();
                    builder.setMaxStreams(20);
                    AudioAttributes.Builder attributesBuilder = new AudioAttributes.Builder();
                    attributesBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC);
                    builder.setAudioAttributes(attributesBuilder.build());
                    soundPool = builder.build();
                } else {
                    soundPool = new SoundPool(20,AudioManager.STREAM_MUSIC,0);
                }
            }
            if(!soundIds.containsKey(path)){
                int id = -1;
                if(path.startsWith("assets")){
                    // For example, "assets/sfx/click.mp3" becomes "sfx/click.mp3", the relative
                    // name AssetManager expects.
                    String assets1 = path.replace("assets/", "");
                    try {
                        AssetFileDescriptor fd = activity.getAssets().openFd(assets1);
                        try {
                            id = soundPool.load(fd, 1);
                        } finally {
                            fd.close();
                        }
                    } catch (IOException e) {
                        id = -1;
                    }


                }else{
                    id = soundPool.load(path,1);
                }
                // Loading is asynchronous, so besides this immediate play the listener starts the
                // sample once loading finishes with status 0; setting it replaces any earlier
                // listener on the pool.
                if(id != -1){
                    soundIds.put(path,id);
                    soundPool.setOnLoadCompleteListener(new SoundLoadListener(this,1));
                    streamId = soundPool.play(id, volume, volume, 1, 0, 1.0f);
                }


            }else{

                int id = soundIds.get(path);
                streamId = soundPool.play(id, volume, volume, 1, 0, 1.0f);
            }
        } catch (Exception e) {

        }
    }

    public void setMusicVolume(float volume){
        if(musicPlayer != null){
            musicPlayer.setVolume(volume,volume);
        }

    }

    /**
     * Stopping releases the player only while it is playing; starting rebuilds it from lastPath
     * unless music is already playing.
     */
    public void setMusicPlaying(boolean playing){
        if(playing){
            if(musicPlayer == null || !musicPlayer.isPlaying()){
                playMusic(lastPath);
            }
        }else {
            if (musicPlayer != null && musicPlayer.isPlaying()) {
                musicPlayer.release();
                musicPlayer = null;

            }
        }
    }

    public void playMusic(String path){
        try {
            if (!GameSettings.playMusic)
                return;
            float sound = 0.8f;
            // An empty path returns before the current player is touched, so any music already
            // playing continues.
            if(TextUtils.isEmpty(path)){
                return;
            }
            // Each call replaces the previous player, so only one track plays at a time.
            if(musicPlayer != null){
                musicPlayer.release();
                musicPlayer = null;
            }
            if(path.startsWith("assets")){
                String assets1 = path.replace("assets/", "");
                if(this.assets == null){
                    this.assets = activity.getAssets();
                }
                AssetFileDescriptor fileDescriptor  = assets.openFd(assets1);
                if(musicPlayer == null){
                    musicPlayer = new MediaPlayer();
                }

                try {
                    musicPlayer.setDataSource(fileDescriptor.getFileDescriptor(),fileDescriptor.getStartOffset(),fileDescriptor.getLength());
                } finally {
                    fileDescriptor.close();
                }
                musicPlayer.setLooping(true);
                musicPlayer.setOnPreparedListener(new MusicStartListener(this));
                // prepare blocks until the data is ready, so start can follow directly.
                musicPlayer.prepare();
                musicPlayer.start();
            }else{
                if(musicPlayer == null){
                    musicPlayer = new MediaPlayer();
                }
                musicPlayer.setDataSource(path);
                musicPlayer.setLooping(true);
                musicPlayer.setOnPreparedListener(new BgmStartListener(this));
                musicPlayer.prepare();
                musicPlayer.start();
            }
            // Both branches end here at a fixed volume of 0.8, which setMusicVolume can change
            // afterwards.
            musicPlayer.setVolume(sound,sound);
        } catch (Exception e) {

        }
    }

    public void setSoundVolume(float volume) {

        if (soundPool != null && streamId != -1) {
            soundPool.setVolume(streamId, volume, volume);
        }
    }

    /**
     * Frees both players and forgets the cached sample ids; soundPool and musicPlayer are rebuilt
     * lazily if playback is requested again.
     */
    public void release() {
        activity = null;
        if (soundPool != null) {

            soundPool.release();
            soundPool = null;
        }
        if(soundIds != null){
            soundIds.clear();
        }
        if(musicPlayer != null){
            musicPlayer.release();
            musicPlayer = null;
        }
        streamId = -1;

    }

}
