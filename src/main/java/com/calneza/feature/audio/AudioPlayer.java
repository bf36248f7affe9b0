/*
 * A process-wide singleton that plays one audio URL at a time and reports each state as JSON
 * through the latest ResponseCallback: code 1 started, 2 finished, 3 stopped, and -1 for an empty
 * URL or a data-source IOException. Game music is muted while a clip is active and restored from
 * the saved isPlayMusic preference when the clip ends. The MediaPlayer is created lazily, prepared
 * asynchronously and started by PlayerPreparedListener; a loss of audio focus stops and releases
 * it.
 */
package com.calneza.feature.audio;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;

import com.calneza.bss.content.activity.AppActivity;
import com.calneza.bss.nativeh5.dsbridge.ResponseCallback;
import com.calneza.business.common.tip.Prefs;

import java.io.IOException;

public class AudioPlayer {
    /**
     * Declared volatile so the double-checked locking in getInstance publishes a fully constructed
     * object.
     */
    private static volatile AudioPlayer instance;
    private AudioManager audioManager;
    private AudioManager.OnAudioFocusChangeListener focusListener;
    private MediaPlayer mediaPlayer;
    /**
     * True between a focus loss and the next focus gain; a gain while it is true calls
     * startPlayback.
     */
    private boolean pausedByFocus;

    /**
     * Replaced by every play and stop call. The listeners read it when they fire, so they reply to
     * whichever caller set it last.
     */
    ResponseCallback callback;

    private AudioPlayer() {
    }

    /**
     * Releases any old player before creating a new one, so two native players are never held at
     * once.
     */
    private void resetPlayer() {
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.release();
            this.mediaPlayer = null;
        }
        this.mediaPlayer = new MediaPlayer();
    }

    /**
     * Package-private because PlayerPreparedListener calls it once preparation finishes. The
     * completion listener is attached here so that code 2 can follow code 1.
     */
    final void startPlayback() {
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.start();
            this.mediaPlayer.setOnCompletionListener(new PlayerCompletionListener(this));
        }
        ResponseCallback responseCallback = this.callback;
        if (responseCallback != null) {
            responseCallback.onSuccess("{\"code\":1}");
        }
    }

    /**
     * Restores music, abandons focus and releases the player. mediaPlayer is left null, so the
     * next play builds a new player and requests focus again.
     */
    private void stopPlayback() {
        applyMusicState(false);
        if (this.mediaPlayer != null) {
            abandonFocus();
            this.mediaPlayer.stop();
            this.mediaPlayer.release();
            this.mediaPlayer = null;
        }
        ResponseCallback responseCallback = this.callback;
        if (responseCallback != null) {
            responseCallback.onSuccess("{\"code\":3}");
        }
    }

    private void abandonFocus() {
        AudioManager audioManager = this.audioManager;
        if (audioManager != null && this.focusListener != null) {
            audioManager.abandonAudioFocus(this.focusListener);
        }
    }

    public static AudioPlayer getInstance() {
        if (instance == null) {
            synchronized (AudioPlayer.class) {
                if (instance == null) {
                    instance = new AudioPlayer();
                }
            }
        }
        return instance;
    }

    private boolean requestFocus(Context context) {
        if (this.audioManager == null) {
            // "audio" is the value of Context.AUDIO_SERVICE.
            this.audioManager = (AudioManager) context.getSystemService("audio");
        }
        if (this.focusListener == null) {
            // Stops on any focus loss and resumes when focus comes back.
            this.focusListener = focusChange -> {
                // -1, -2 and -3 are AUDIOFOCUS_LOSS, AUDIOFOCUS_LOSS_TRANSIENT and
                // AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK; 1 is AUDIOFOCUS_GAIN.
                if (focusChange == -3 || focusChange == -2 || focusChange == -1) {
                    abandonFocus();
                    stopPlayback();
                    this.pausedByFocus = true;
                } else if (focusChange == 1) {
                    if (this.pausedByFocus) {
                        startPlayback();
                    }
                    this.pausedByFocus = false;
                }
            };
        }
        // Stream 3 is STREAM_MUSIC and the duration hint 1 is AUDIOFOCUS_GAIN. The method returns
        // true only on AUDIOFOCUS_REQUEST_GRANTED, which is 1.
        return this.audioManager.requestAudioFocus(this.focusListener, 3, 1) == 1;
    }

    public void play(Context context, String str, ResponseCallback responseCallback) {
        // Music is muted before any check; both the empty-URL path and the IOException path
        // restore it.
        applyMusicState(true);
        this.callback = responseCallback;
        if (TextUtils.isEmpty(str)) {
            applyMusicState(false);
            if (responseCallback != null) {
                responseCallback.onSuccess("{\"code\":-1}");
            }
            return;
        }
        // Focus is requested only when a new player is built, which happens on the first play or
        // after a stop has released the old one.
        if (this.mediaPlayer == null) {
            resetPlayer();
            requestFocus(context);
        }
        // reset returns a reused player to the idle state, so setDataSource is legal again.
        this.mediaPlayer.reset();
        try {
            this.mediaPlayer.setDataSource(str);
            this.mediaPlayer.prepareAsync();
            this.mediaPlayer.setOnPreparedListener(new PlayerPreparedListener(this));
        } catch (IOException unused) {
            applyMusicState(false);
            if (responseCallback != null) {
                responseCallback.onSuccess("{\"code\":-1}");
            }
        }
    }

    public void stop(ResponseCallback responseCallback) {
        // The callback is replaced first so the code 3 reply goes to this caller; the reply is
        // sent even when nothing is playing.
        this.callback = responseCallback;
        stopPlayback();
    }

    // Mutes the game music while a clip plays and restores the saved setting afterwards.
    void applyMusicState(boolean playing) {
        if (playing) {
            // AppActivity.mCocosBridgeHelper is read statically and must already be set before any
            // call here.
            AppActivity.mCocosBridgeHelper.setMusicPlaying(false);
            return;
        }
        // If no preference has been saved, music is turned back on, because the default is true.
        AppActivity.mCocosBridgeHelper.setMusicPlaying(Prefs.getBoolean("isPlayMusic", true));
    }
}
