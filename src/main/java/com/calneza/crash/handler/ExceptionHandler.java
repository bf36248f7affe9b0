package com.calneza.crash.handler;

/**
 * Returning true ends the main-thread guard loop; UncaughtHandler ignores the result.
 */
public interface ExceptionHandler {
    /**
     * 用于报告或处理异常
     *
     * @param e 异常本身
     * @return 返回值表示是否需要停止对异常的其他处理措施
     */
    boolean handle(Throwable e);
}
