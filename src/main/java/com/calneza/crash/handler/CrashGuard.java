/*
 * Keeps one instance, built at class load, whose install() posts LooperGuardRunnable to the main
 * looper and sets UncaughtHandler as the default handler. Both of these read the factories,
 * listener and saved previous handler held here.
 */
package com.calneza.crash.handler;

import android.os.Handler;
import android.os.Looper;

/**
 * 用于避免Crash导致的整体应用程序无响应的情况
 */
public class CrashGuard {

    private static CrashGuard instance = new CrashGuard();

    ExceptionListener listener;
    ExceptionHandlerFactory handlerFactory = new SelectiveExceptionHandlerFactory();
    ExceptionHandlerFactory fallbackFactory = new DefaultExceptionHandlerFactory();
    /**
     * Captured when the instance is built, before install() replaces the default, so delegating
     * here reaches the earlier handler rather than UncaughtHandler.
     */
    Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();

    private CrashGuard() {
    }

    /**
     * 安装主线程和全局的异常处理程序
     */
    public static void install() {
        instance.installHandlers();
    }

    private void installHandlers() {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new LooperGuardRunnable(this));

        Thread.setDefaultUncaughtExceptionHandler(new UncaughtHandler(this));
    }

}
