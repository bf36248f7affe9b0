/*
 * Gives every exception a new ReportOnlyHandler, so create never returns null.
 */
package com.calneza.crash.handler;

public class DefaultExceptionHandlerFactory implements ExceptionHandlerFactory {

    @Override
    public ExceptionHandler create(Throwable e) {
        return new ReportOnlyHandler();
    }

}
