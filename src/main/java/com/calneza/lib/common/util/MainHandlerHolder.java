/*
 * Shares one Handler on the main looper for posting work to the UI thread, and passes background
 * work on to TaskRunner.
 */
package com.calneza.lib.common.util;

import android.os.Handler;
import android.os.Looper;

/**
 * One Handler on the main looper; background work goes to TaskRunner's pool.
 */
public class MainHandlerHolder {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static Handler getHandler() {
        return HANDLER;
    }

    public static Handler getMainHandler() {
        return HANDLER;
    }

    public static void post(Runnable task) {
        // post always queues the task, even when it is called on the main thread, unlike
        // runOnUiThread.
        HANDLER.post(task);
    }

    public static void runOnUiThread(Runnable task) {
        // On the main thread the task runs at once and synchronously; from any other thread it is
        // queued and runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            HANDLER.post(task);
        }
    }

    public static void runInBackground(Runnable task) {
        TaskRunner.execute(task);
    }
}
