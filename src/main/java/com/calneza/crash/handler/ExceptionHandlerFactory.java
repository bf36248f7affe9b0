package com.calneza.crash.handler;

/**
 * Called once per caught throwable. A null result forwards the throwable to the saved default
 * handler.
 */
public interface ExceptionHandlerFactory {

    /**
     * 创建一个异常处理器
     *
     * @param e 异常，可用于分析
     * @return 异常处理器，为null时交给系统默认处理
     */
    ExceptionHandler create(Throwable e);

}
