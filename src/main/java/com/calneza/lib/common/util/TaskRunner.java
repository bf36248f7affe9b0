package com.calneza.lib.common.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work on a background thread pool.
 */
public class TaskRunner {

    public static final ExecutorService executor = Executors.newCachedThreadPool();

    public static void execute(Runnable task) {
        executor.execute(task);
    }
}
