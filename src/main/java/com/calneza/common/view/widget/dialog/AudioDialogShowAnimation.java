/*
 * Runnable that slides a view back to translationY 0 and fades it to full opacity.
 */
package com.calneza.common.view.widget.dialog;

import android.view.View;
import android.view.animation.DecelerateInterpolator;

class AudioDialogShowAnimation implements Runnable {
    final AudioDialog.Builder builder;
    final View view;

    AudioDialogShowAnimation(AudioDialog.Builder builder, View view) {
        this.builder = builder;
        this.view = view;
    }

    @Override
    public void run() {
        // Runs for 300 ms with a decelerating curve. The effect only shows if the view was offset
        // or transparent beforehand.
        view.animate()
                .translationY(0)
                .alpha(1.0f)
                .setInterpolator(new DecelerateInterpolator())
                .setDuration(300)
                .start();
    }
}
