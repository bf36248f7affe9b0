/*
 * Drives the audio builder's progress bar on a 0 to 100 scale, and its hint text, from
 * AudioRecorder events.
 */
package com.calneza.common.view.widget.dialog;

import com.calneza.feature.audio.AudioRecorder;
import com.calneza.lib.common.util.MainHandlerHolder;

class AudioProgressListener implements AudioRecorder.ProgressListener {
    final AudioDialog.Builder builder;

    AudioProgressListener(AudioDialog.Builder builder) {
        this.builder = builder;
    }

    @Override
    public void onDuration(long duration) {
        // The hint update is posted through MainHandlerHolder, while the bar reset below happens
        // immediately in this call.
        MainHandlerHolder.post(new AudioProgressHintUpdater(this, duration));
        builder.progressBar.setProgress(0);
    }

    @Override
    public void onComplete() {
        builder.progressBar.setProgress(100);
    }

    @Override
    public void onProgress(long progress, long max) {
        // Progress 30 of max 120 gives 0.25 × 100 = 25, and the int cast truncates any fraction.
        builder.progressBar.setProgress((int) (1.0f * progress / max * 100));
    }
}
