/*
 * Runs inside the main looper and re-enters Looper.loop after each throwable escapes a message, so
 * the main thread keeps dispatching. handlerFactory picks a handler per throwable, and the
 * listener, when set, sees it first.
 */
package com.calneza.crash.handler;

import android.os.Looper;

class LooperGuardRunnable implements Runnable {
    final CrashGuard crashGuard;

    LooperGuardRunnable(CrashGuard crashGuard) {
        this.crashGuard = crashGuard;
    }

    @Override
    public void run() {
        //noinspection InfiniteLoopStatement
        while (true) {
            try {
                Looper.loop();
            } catch (Throwable e) {
                ExceptionHandler handler = crashGuard.handlerFactory.create(e);
                if (crashGuard.listener != null) {
                    crashGuard.listener.onException(Thread.currentThread(), e, handler);
                }
                // SelectiveExceptionHandlerFactory never returns null, so this path is reached
                // only with another factory; it ends the guard.
                if (handler == null) {
                    // 交给系统处理异常
                    crashGuard.defaultHandler.uncaughtException(Thread.currentThread(), e);
                    break;
                } else {
                    // True ends the guard; false, as for IllegalStateException, loops back into
                    // Looper.loop.
                    if (handler.handle(e)) {
                        break;
                    }
                }
            }
        }
    }
}
