/*
 * Animates the given view from whatever offset and fade it holds back to translationY 0 and full
 * opacity over 300 ms, using a decelerating curve so the motion slows as it settles.
 */
package com.calneza.common.view.widget.dialog;

import android.view.View;
import android.view.animation.DecelerateInterpolator;

class SettingAnimateRunnable implements Runnable {
    final SettingDialog.Builder builder;
    final View view;

    SettingAnimateRunnable(SettingDialog.Builder builder, View view) {
        this.builder = builder;
        this.view = view;
    }

    @Override
    public void run() {
        view.animate()
                .translationY(0)
                .alpha(1f)
                .setInterpolator(new DecelerateInterpolator())
                .setDuration(300)
                .start();
    }
}
