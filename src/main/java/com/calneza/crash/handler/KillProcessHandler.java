/*
 * Reports the exception, then kills the current process; returns true to stop further handling if
 * control ever comes back.
 */
package com.calneza.crash.handler;

import com.tencent.bugly.crashreport.CrashReport;

public class KillProcessHandler implements ExceptionHandler {

    @Override
    public boolean handle(Throwable e) {
        CrashReport.postCatchedException(e);
        android.os.Process.killProcess(android.os.Process.myPid());
        return true;
    }

}
