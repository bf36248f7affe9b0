package com.calneza.crash.handler;

/**
 * handler may be null, meaning the throwable goes to the saved default handler.
 */
public interface ExceptionListener {

    /**
     * 异常侦听器
     *
     * @param thread  出现异常的线程对象
     * @param e       异常对象
     * @param handler 用于处理这个异常的异常处理器
     */
    void onException(Thread thread, Throwable e, ExceptionHandler handler);

}
