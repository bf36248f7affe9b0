/*
 * Reports the exception, finishes the top non-finishing activity if TopActivityFinder finds one,
 * and returns false so the main-thread guard loop resumes.
 */
package com.calneza.crash.handler;

import android.app.Activity;

import com.tencent.bugly.crashreport.CrashReport;

public class ActivityFinishHandler implements ExceptionHandler {

    @Override
    public boolean handle(Throwable e) {
        CrashReport.postCatchedException(e);
        Activity activity = TopActivityFinder.getInstance().getTopActivity();
        if (activity != null) {
            activity.finish();
        }
        return false;
    }

}
