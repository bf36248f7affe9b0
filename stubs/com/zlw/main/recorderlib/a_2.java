// Stand-in for the audio recorder (names as the app calls them): there is no microphone, so a stop writes a silent WAV file of the recorded length.
package com.zlw.main.recorderlib;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.zlw.main.recorderlib.recorder.RecordConfig;
import com.zlw.main.recorderlib.recorder.RecordHelper;
import com.zlw.main.recorderlib.recorder.a.c_2;
import com.zlw.main.recorderlib.recorder.a.e;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class a_2 {
    private static final int SAMPLE_RATE = 16000;
    private static final a_2 INSTANCE = new a_2();
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean showLog;
    private RecordConfig.RecordFormat format = RecordConfig.RecordFormat.WAV;
    private String recordDir;
    private RecordHelper.RecordState state = RecordHelper.RecordState.IDLE;
    private long startedAt;
    private e stateListener;
    private c_2 resultListener;

    /** getInstance */
    public static a_2 a() {
        return INSTANCE;
    }

    /** init */
    public void a(Application application, boolean showLog) {
        this.showLog = showLog;
        if (recordDir == null) {
            recordDir = application.getFilesDir().getAbsolutePath();
        }
    }

    /** changeFormat; without an encoder the audio is always written as WAV. */
    public void a(RecordConfig.RecordFormat format) {
        this.format = format;
    }

    /** changeRecordDir */
    public void a(String dir) {
        recordDir = dir;
    }

    /** getState */
    public RecordHelper.RecordState b() {
        return state;
    }

    /** start */
    public void c() {
        if (state == RecordHelper.RecordState.RECORDING) {
            return;
        }
        startedAt = System.currentTimeMillis();
        setState(RecordHelper.RecordState.RECORDING);
    }

    /** stop */
    public void d() {
        if (state != RecordHelper.RecordState.RECORDING) {
            return;
        }
        long millis = System.currentTimeMillis() - startedAt;
        setState(RecordHelper.RecordState.STOP);
        try {
            final File file = writeSilentWav(millis);
            if (showLog) {
                Log.i("Recorder", "recorded " + millis + " ms (" + format + " asked) -> " + file);
            }
            main.post(new Runnable() {
                @Override
                public void run() {
                    if (resultListener != null) {
                        resultListener.a(file);
                    }
                }
            });
        } catch (final IOException ex) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    if (stateListener != null) {
                        stateListener.onError(ex.toString());
                    }
                }
            });
        }
        setState(RecordHelper.RecordState.IDLE);
    }

    /** setRecordStateListener */
    public void a(e listener) {
        stateListener = listener;
    }

    /** setRecordResultListener */
    public void a(c_2 listener) {
        resultListener = listener;
    }

    private void setState(final RecordHelper.RecordState newState) {
        state = newState;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (stateListener != null) {
                    stateListener.a(newState);
                }
            }
        });
    }

    private File writeSilentWav(long millis) throws IOException {
        File dir = new File(recordDir);
        dir.mkdirs();
        // The name ends in .wav whatever format was set, while the library encodes and names the
        // file for the chosen MP3 or PCM format.
        String name = "record_" + new SimpleDateFormat("yyyyMMdd_HH_mm_ss", Locale.US).format(new Date()) + ".wav";
        File file = new File(dir, name);
        // Unlike the library, which fills its file with captured microphone samples, this counts
        // zero samples for the elapsed time at 16 kHz, 2 bytes each. A 1500 ms take gives 16000 *
        // 1500 / 1000 = 24000 samples, which is 48000 data bytes and a RIFF chunk size of 48036.
        int dataSize = (int) (SAMPLE_RATE * millis / 1000) * 2;
        OutputStream out = new FileOutputStream(file);
        try {
            out.write("RIFF".getBytes("US-ASCII"));
            writeInt(out, 36 + dataSize);
            out.write("WAVEfmt ".getBytes("US-ASCII"));
            writeInt(out, 16);
            writeShort(out, 1);
            writeShort(out, 1);
            writeInt(out, SAMPLE_RATE);
            writeInt(out, SAMPLE_RATE * 2);
            writeShort(out, 2);
            writeShort(out, 16);
            out.write("data".getBytes("US-ASCII"));
            writeInt(out, dataSize);
            out.write(new byte[dataSize]);
        } finally {
            out.close();
        }
        return file;
    }

    private static void writeInt(OutputStream out, int value) throws IOException {
        out.write(value & 0xff);
        out.write((value >> 8) & 0xff);
        out.write((value >> 16) & 0xff);
        out.write((value >> 24) & 0xff);
    }

    private static void writeShort(OutputStream out, int value) throws IOException {
        out.write(value & 0xff);
        out.write((value >> 8) & 0xff);
    }
}
