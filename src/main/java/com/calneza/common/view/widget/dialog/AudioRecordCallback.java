/*
 * Drives the audio dialog's progress bar, hint and view state from recorder events. Start resets
 * the bar and shows recording, progress updates the hint and bar, finish fills the bar, and error
 * returns to idle.
 */
package com.calneza.common.view.widget.dialog;

import com.calneza.feature.audio.AudioRecorder;
import com.calneza.lib.common.util.MainHandlerHolder;

import java.io.File;

class AudioRecordCallback implements AudioRecorder.RecordListener {
    final AudioDialog.Builder builder;

    AudioRecordCallback(AudioDialog.Builder builder) {
        this.builder = builder;
    }

    @Override
    public void onStart() {
        builder.progressBar.setProgress(0);
        builder.progressHint.setText("");
        builder.updateView(AudioDialog.AudioState.RECORDING);
    }

    @Override
    public void onProgress(long progress, long max) {
        // The hint update is posted to the main handler, while the bar is set directly. The
        // percent is computed in float and cast down; for example, 30 of 120 gives 25.
        MainHandlerHolder.post(new RecordProgressHintUpdater(this, progress));
        builder.progressBar.setProgress((int) (1.0f * progress / max * 100));
    }

    @Override
    public void onFinish(File file) {
        builder.progressBar.setProgress(100);
        builder.updateView(AudioDialog.AudioState.FINISH);
    }

    @Override
    public void onError(String message) {
        builder.updateView(AudioDialog.AudioState.IDLE);
    }
}
