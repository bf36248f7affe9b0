/*
 * Runnable that carries a context, a message and a duration to the main thread, where it calls
 * ToastDispatcher.showOvalToastNow with them.
 */
package com.calneza.business.common.toast;

import android.content.Context;

final class ToastShowTask implements Runnable {

        final Context context;

        final String message;

        final int duration;

        ToastShowTask(Context ctx, String txt, int dur) {
            this.context = ctx;
            this.message = txt;
            this.duration = dur;
        }

        @Override
        public void run() {
            ToastDispatcher.showOvalToastNow(this.context, this.message, this.duration);
        }
    }
