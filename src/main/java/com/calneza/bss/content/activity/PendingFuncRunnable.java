/*
 * Deferred task that reads the activity's isPause flag only when run, not when built. If the
 * activity is paused, the stored function name, arguments and flag go to doFailFunc; otherwise
 * they go to doFuncWithGameNow.
 */
package com.calneza.bss.content.activity;

class PendingFuncRunnable implements Runnable {
    final AppActivity activity;
    final String funcName;
    final String funcArgs;
    final boolean withGameNow;

    PendingFuncRunnable(AppActivity reference, String func, String funcParam, boolean useGameNow) {
        this.activity = reference;
        this.funcName = func;
        this.funcArgs = funcParam;
        this.withGameNow = useGameNow;
    }

    @Override
    public void run() {
        if(activity.isPause){
            activity.doFailFunc(funcName, funcArgs, withGameNow);
        }else{
            activity.doFuncWithGameNow(funcName, funcArgs, withGameNow);
        }
    }
}
