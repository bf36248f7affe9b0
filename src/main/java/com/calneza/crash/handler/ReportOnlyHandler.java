/*
 * Only reports the exception and returns false, so the caller carries on with its normal handling.
 */
package com.calneza.crash.handler;

import com.tencent.bugly.crashreport.CrashReport;

public class ReportOnlyHandler implements ExceptionHandler {

    @Override
    public boolean handle(Throwable e) {
        CrashReport.postCatchedException(e);
        return false;
    }

}
