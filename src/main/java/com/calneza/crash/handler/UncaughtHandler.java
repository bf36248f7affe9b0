/*
 * Default handler for uncaught exceptions: fallbackFactory picks a handler, the listener is told
 * if set, and a null handler defers to the earlier default.
 */
package com.calneza.crash.handler;

class UncaughtHandler implements Thread.UncaughtExceptionHandler {
    final CrashGuard crashGuard;

    UncaughtHandler(CrashGuard crashGuard) {
        this.crashGuard = crashGuard;
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        ExceptionHandler handler = crashGuard.fallbackFactory.create(e);
        if (crashGuard.listener != null) {
            crashGuard.listener.onException(t, e, handler);
        }
        if (handler == null) {
            // 交给系统处理异常
            crashGuard.defaultHandler.uncaughtException(t, e);
        } else {
            // The return value is ignored; with ReportOnlyHandler the exception is only reported
            // and the earlier handler is not called.
            handler.handle(e);
        }
    }
}
