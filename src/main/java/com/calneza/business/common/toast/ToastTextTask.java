/*
 * Runnable with the same shape as ToastShowTask, except that run calls
 * ToastDispatcher.showToastNow with the captured context, message and duration.
 */
package com.calneza.business.common.toast;

import android.content.Context;

final class ToastTextTask implements Runnable {

        final Context playContext;

        final String message;

        final int duration;

        ToastTextTask(Context ctx, String txt, int dur) {
            this.playContext = ctx;
            this.message = txt;
            this.duration = dur;
        }

        @Override
        public void run() {
            ToastDispatcher.showToastNow(this.playContext, this.message, this.duration);
        }
    }
