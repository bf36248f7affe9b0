package com.calneza.feature.audio;

import com.zlw.main.recorderlib.a_2;

import java.util.TimerTask;

/**
 * Runs once a second on the Timer thread.
 */
class RecordTickTask extends TimerTask {
    final AudioRecorder controller;
    final long durationMillis;

    RecordTickTask(AudioRecorder audioRecorder, long durationMillis) {
        this.controller = audioRecorder;
        this.durationMillis = durationMillis;
    }

    @Override
    public void run() {
        // Recording is stopped automatically once durationMillis in whole seconds has passed.
        this.controller.recordSeconds++;
        // The first run has no delay, so listeners see seconds 1 to durationMillis / 1000. The
        // next run stops recording.
        if (this.controller.recordSeconds <= this.durationMillis / 1000) {
            if (this.controller.recordListener != null) {
                // maxSeconds is whole seconds. For example, 30000 ms gives 30 and 1500 ms gives 1.
                this.controller.recordListener.onProgress(this.controller.recordSeconds, this.durationMillis / 1000);
                return;
            }
            return;
        }
        this.controller.recordSeconds = 0;
        this.controller.recordTimer.cancel();
        // This is the same stop call that stopRecording makes.
        a_2.a().d();
    }
}
