/*
 * Finds the current process name, using Application.getProcessName on Android 9 and later, and
 * otherwise matching this pid against ActivityManager's running processes.
 */
package com.calneza.business.process;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;

/**
 * Which process this is.
 */
public class ProcessUtils {

    public static String getProcessName(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null && am.getRunningAppProcesses() != null) {
            int pid = Process.myPid();
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        // Null when no running process has this pid or the process list cannot be read.
        return null;
    }

    public static boolean isMainProcess(Application app) {
        String name = getProcessName(app);
        // A null name counts as the main process, so main-only setup still runs when the lookup
        // fails. For example, a process named "pkg:push" differs from the package name "pkg" and
        // returns false.
        return name == null || name.equals(app.getPackageName());
    }
}
