/*
 * Picks a handler by type, subclasses included: IllegalStateException finishes the top activity,
 * SecurityException kills the process, anything else is only reported.
 */
package com.calneza.crash.handler;

public class SelectiveExceptionHandlerFactory implements ExceptionHandlerFactory {

    @Override
    public ExceptionHandler create(Throwable e) {
        if(e instanceof IllegalStateException) {
            return new ActivityFinishHandler();
        } else if(e instanceof SecurityException) {
            return new KillProcessHandler();
        } else {
            return new ReportOnlyHandler();
        }
    }

}
