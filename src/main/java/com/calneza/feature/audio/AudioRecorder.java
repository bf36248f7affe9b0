/*
 * Keeps one shared recorder per process that starts and stops recording through a_2.a() and plays
 * back the last recorded file with a single reused MediaPlayer. startRecording registers this
 * object on a_2.a() for both interfaces and starts a one-second Timer, and stopRecording, onError
 * and release cancel that timer. The file handed to a(File) is stored, so getRecordFile, play and
 * getDuration all work on the latest recording. init sets a_2.a() to MP3 output in the app's
 * external music folder.
 */
package com.calneza.feature.audio;

import android.app.Application;
import android.media.MediaPlayer;
import android.os.Environment;

import com.zlw.main.recorderlib.a_2;
import com.zlw.main.recorderlib.recorder.RecordConfig;
import com.zlw.main.recorderlib.recorder.RecordHelper;
import com.zlw.main.recorderlib.recorder.a.c_2;
import com.zlw.main.recorderlib.recorder.a.e;

import java.io.File;
import java.util.Timer;

public class AudioRecorder implements e, c_2 {
    /**
     * volatile so the double-checked locking in getInstance never hands out a half-built instance.
     */
    private static volatile AudioRecorder instance;
    private File file;
    private MediaPlayer player;

    int recordSeconds;
    RecordListener recordListener;
    Timer recordTimer;

    Timer playbackTimer;
    ProgressListener progressListener;

    public interface ProgressListener {
        void onComplete();

        void onDuration(long duration);

        void onProgress(long position, long duration);
    }

    public interface RecordListener {
        void onError(String str);

        void onFinish(File file);

        void onProgress(long seconds, long maxSeconds);

        void onStart();
    }

    private AudioRecorder() {
    }

    /**
     * Nulling the timer after cancel makes a repeat call a no-op.
     */
    final void stopPlaybackTimer() {
        if (this.playbackTimer != null) {
            this.playbackTimer.cancel();
            this.playbackTimer = null;
        }
    }

    /**
     * The tick timer is cancelled and the count reset before the listener hears the error.
     */
    @Override
    public void onError(String str) {
        stopRecordTimer();
        if (this.recordListener != null) {
            this.recordListener.onError(str);
        }
    }

    @Override
    public void a(RecordHelper.RecordState recordState) {
    }

    public static AudioRecorder getInstance() {
        if (instance == null) {
            synchronized (AudioRecorder.class) {
                if (instance == null) {
                    instance = new AudioRecorder();
                }
            }
        }
        return instance;
    }

    private void stopRecordTimer() {
        this.recordSeconds = 0;
        if (this.recordTimer != null) {
            this.recordTimer.cancel();
            this.recordTimer = null;
        }
    }

    /**
     * Stored before the listener is told, so onFinish handlers can already call getRecordFile or
     * play.
     */
    @Override
    public void a(File file) {
        this.file = file;
        if (this.recordListener != null) {
            this.recordListener.onFinish(file);
        }
    }

    public File getRecordFile() {
        return this.file;
    }

    /**
     * Passes null for both listener types that startRecording registered on a_2.a().
     */
    public void release() {
        stopRecording();
        stopPlayback();
        if (this.player != null) {
            this.player.release();
        }
        this.player = null;
        a_2.a().a((e) null);
        a_2.a().a((c_2) null);
    }

    /**
     * reset runs only while playing; a finished or idle player keeps its state.
     */
    public void stopPlayback() {
        stopPlaybackTimer();
        if (this.player != null && this.player.isPlaying()) {
            this.player.reset();
        }
    }

    public void stopRecording() {
        stopRecordTimer();
        a_2.a().d();
    }

    public void init(Application application, boolean showLog) {
        a_2.a().a(application, showLog);
        a_2.a().a(RecordConfig.RecordFormat.MP3);
        a_2.a().a(application.getExternalFilesDir(Environment.DIRECTORY_MUSIC).getAbsolutePath());
    }

    public void startRecording(RecordListener recordListener, long durationMillis) {
        // Any other state, such as one already recording, ignores the call: no listener swap, no
        // onStart, no new timer.
        if (a_2.a().b() == RecordHelper.RecordState.IDLE || a_2.a().b() == RecordHelper.RecordState.STOP) {
            this.recordListener = recordListener;
            a_2.a().c();
            a_2.a().a((e) this);
            a_2.a().a((c_2) this);
            if (this.recordListener != null) {
                this.recordListener.onStart();
            }
            this.recordSeconds = 0;
            this.recordTimer = new Timer();
            // Delay 0 and period 1000 ms, so the first tick runs at once; durationMillis goes to
            // the task.
            this.recordTimer.schedule(new RecordTickTask(this, durationMillis), 0L, 1000L);
        }
    }

    public void play(ProgressListener progressListener) {
        if (this.file == null || !this.file.exists()) {
            return;
        }
        stopPlayback();
        this.progressListener = progressListener;
        if (this.player == null) {
            this.player = new MediaPlayer();
        }
        // prepare is synchronous, so the listeners are set after it; any failure releases and
        // nulls the player, and the next play builds a new one.
        try {
            this.player.reset();
            this.player.setDataSource(this.file.getPath());
            this.player.prepare();
            this.player.setOnPreparedListener(new PlaybackPreparedListener(this));
            this.player.setOnCompletionListener(new PlaybackCompletionListener(this));
        } catch (Exception unused) {
            if (this.player != null) {
                this.player.release();
            }
            this.player = null;
        }
    }

    /**
     * Uses a throwaway player released in finally, even after the return; gives 0 with no file or
     * a failed prepare, so a 3-second recording gives 3000.
     */
    public long getDuration() {
        if (this.file != null && this.file.exists()) {
            MediaPlayer mediaPlayer = new MediaPlayer();
            try {
                mediaPlayer.setDataSource(this.file.getPath());
                mediaPlayer.prepare();
                return mediaPlayer.getDuration();
            } catch (Exception unused) {
            } finally {
                mediaPlayer.release();
            }
        }
        return 0L;
    }
}
