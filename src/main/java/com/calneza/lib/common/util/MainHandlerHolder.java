package com.calneza.lib.common.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One Handler on the main looper, and one background thread pool for work off the main thread.
 */
public class MainHandlerHolder {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static final ExecutorService BACKGROUND = Executors.newCachedThreadPool();

    public static Handler getHandler() {
        return HANDLER;
    }

    public static Handler getMainHandler() {
        return HANDLER;
    }

    public static void post(Runnable task) {
        HANDLER.post(task);
    }

    public static void runOnUiThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            HANDLER.post(task);
        }
    }

    public static void runInBackground(Runnable task) {
        BACKGROUND.execute(task);
    }
}
