// Stand-in for Agora RTC (voice engine and its server): an in-process channel; joins, roles and volume callbacks fire, the volume measured from the microphone.
package io.agora.rtc2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Joins, leaves and volume reports pass only between engines in one process through a shared
 * channel map, with callbacks posted to the main thread; no audio travels between members, unlike
 * Agora's networked engine.
 */
public class RtcEngine {
    private static final int SAMPLE_RATE = 16000;
    private static final Map<String, List<RtcEngine>> CHANNELS = new HashMap<>();
    private static RtcEngine instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Context context;
    private final IRtcEngineEventHandler handler;
    private int role = 2;
    private int playbackVolume = 100;
    private boolean remoteAudioMuted;
    private int volumeInterval;
    private String channel;
    private int uid;
    private long joinedAt;
    private AudioRecord microphone;

    private RtcEngine(RtcEngineConfig config) {
        context = config.mContext.getApplicationContext();
        handler = config.mEventHandler;
    }

    public static synchronized RtcEngine create(RtcEngineConfig config) throws Exception {
        if (config == null || config.mContext == null || TextUtils.isEmpty(config.mAppId)) {
            throw new IllegalArgumentException("invalid config");
        }
        if (instance == null) {
            instance = new RtcEngine(config);
        }
        return instance;
    }

    public static synchronized void destroy() {
        if (instance != null) {
            instance.leaveChannel();
            instance = null;
        }
    }

    /**
     * Knows four codes and otherwise gives "error " plus the number, where Agora describes its
     * full set of codes.
     */
    public static String getErrorDescription(int error) {
        switch (error) {
            case 0: return "no error";
            case 2: return "invalid argument";
            case 7: return "not initialized";
            case 17: return "join channel rejected: already in a channel";
            default: return "error " + error;
        }
    }

    /** 1 broadcaster, 2 audience. */
    public int setClientRole(int newRole) {
        if (newRole != 1 && newRole != 2) {
            return -2;
        }
        role = newRole;
        updateMicrophone();
        return 0;
    }

    /**
     * Ignores its argument and returns 0, as do setAudioProfile and setAudioScenario, where Agora
     * applies the routing and profile.
     */
    public int setDefaultAudioRoutetoSpeakerphone(boolean speakerphone) {
        return 0;
    }

    public int setChannelProfile(int profile) {
        return channel == null ? 0 : -1;
    }

    public int setAudioProfile(int profile, int scenario) {
        return 0;
    }

    public int setAudioScenario(int scenario) {
        return 0;
    }

    /**
     * smooth and reportVad are ignored, and each tick reports only the local speaker, while Agora
     * also reports remote speakers.
     */
    public int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) {
        volumeInterval = interval;
        if (channel != null) {
            scheduleVolume();
        }
        return 0;
    }

    public int adjustPlaybackSignalVolume(int volume) {
        if (volume < 0 || volume > 400) {
            return -2;
        }
        playbackVolume = volume;
        return 0;
    }

    /**
     * Only stores the flag, like the playback volume above; nothing in this stub reads either,
     * while Agora mutes or scales remote audio.
     */
    public int muteAllRemoteAudioStreams(boolean muted) {
        remoteAudioMuted = muted;
        return 0;
    }

    /**
     * The token and options are ignored, where Agora authenticates the token and applies the
     * options.
     */
    public int joinChannel(String token, final String channelId, int optionalUid, ChannelMediaOptions options) {
        if (TextUtils.isEmpty(channelId)) {
            return -2;
        }
        if (channel != null) {
            return -17;
        }
        channel = channelId;
        uid = optionalUid != 0 ? optionalUid : 1 + new Random().nextInt(Integer.MAX_VALUE - 1);
        joinedAt = System.currentTimeMillis();
        final List<RtcEngine> others;
        synchronized (CHANNELS) {
            List<RtcEngine> members = CHANNELS.get(channelId);
            if (members == null) {
                members = new ArrayList<>();
                CHANNELS.put(channelId, members);
            }
            others = new ArrayList<>(members);
            members.add(this);
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                handler.onConnectionStateChanged(2, 0);
                handler.onJoinChannelSuccess(channelId, uid, (int) (System.currentTimeMillis() - joinedAt));
                handler.onConnectionStateChanged(3, 1);
                for (RtcEngine other : others) {
                    handler.onUserJoined(other.uid, 0);
                    other.handler.onUserJoined(uid, 0);
                }
            }
        });
        updateMicrophone();
        scheduleVolume();
        return 0;
    }

    public int leaveChannel() {
        if (channel == null) {
            return 0;
        }
        final List<RtcEngine> others;
        synchronized (CHANNELS) {
            List<RtcEngine> members = CHANNELS.get(channel);
            members.remove(this);
            others = new ArrayList<>(members);
            if (members.isEmpty()) {
                CHANNELS.remove(channel);
            }
        }
        final IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
        stats.totalDuration = (int) ((System.currentTimeMillis() - joinedAt) / 1000);
        stats.users = others.size() + 1;
        final int leftUid = uid;
        channel = null;
        updateMicrophone();
        main.post(new Runnable() {
            @Override
            public void run() {
                handler.onLeaveChannel(stats);
                handler.onConnectionStateChanged(1, 5);
                for (RtcEngine other : others) {
                    other.handler.onUserOffline(leftUid, 0);
                }
            }
        });
        return 0;
    }

    /** The microphone is open while this engine broadcasts in a channel and may record. */
    private void updateMicrophone() {
        boolean wanted = channel != null && role == 1
                && context.checkCallingOrSelfPermission("android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED;
        if (wanted && microphone == null) {
            int size = Math.max(AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT), SAMPLE_RATE / 5);
            try {
                microphone = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
                        AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, size);
                microphone.startRecording();
            } catch (RuntimeException e) {
                microphone = null;
                handler.onError(1018);
            }
        } else if (!wanted && microphone != null) {
            microphone.stop();
            microphone.release();
            microphone = null;
        }
    }

    private final Runnable volumeTick = new Runnable() {
        @Override
        public void run() {
            if (channel == null || volumeInterval <= 0) {
                return;
            }
            IRtcEngineEventHandler.AudioVolumeInfo local = new IRtcEngineEventHandler.AudioVolumeInfo();
            local.uid = 0;
            local.volume = microphoneVolume();
            local.vad = local.volume > 20 ? 1 : 0;
            handler.onAudioVolumeIndication(new IRtcEngineEventHandler.AudioVolumeInfo[]{local}, local.volume);
            main.postDelayed(this, volumeInterval);
        }
    };

    private void scheduleVolume() {
        main.removeCallbacks(volumeTick);
        if (volumeInterval > 0) {
            main.postDelayed(volumeTick, volumeInterval);
        }
    }

    /** 0-255 from the RMS of what the microphone gave since the last tick. */
    private int microphoneVolume() {
        if (microphone == null) {
            return 0;
        }
        short[] samples = new short[SAMPLE_RATE * Math.max(volumeInterval, 10) / 1000];
        int n = microphone.read(samples, 0, samples.length, AudioRecord.READ_NON_BLOCKING);
        if (n <= 0) {
            return 0;
        }
        double sum = 0;
        for (int i = 0; i < n; i++) {
            sum += (double) samples[i] * samples[i];
        }
        return (int) Math.min(255, Math.sqrt(sum / n) * 255 / Short.MAX_VALUE * 4);
    }
}
