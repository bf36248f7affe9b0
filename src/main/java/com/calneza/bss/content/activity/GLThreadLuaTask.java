/*
 * Moves work onto the activity's GL thread by posting a LuaCallbackTask that wraps this object.
 * That task reads these fields to call Lua function funcId with funcName as its string argument.
 */
package com.calneza.bss.content.activity;

class GLThreadLuaTask implements Runnable {
    final AppActivity activity;

    final String funcName;

    final int funcId;

    final boolean releaseAfterCall;

    GLThreadLuaTask(AppActivity activity, String funcName, int funcId, boolean releaseAfterCall) {
        this.activity = activity;
        this.funcName = funcName;
        this.funcId = funcId;
        this.releaseAfterCall = releaseAfterCall;
    }

    @Override
    public void run() {
        this.activity.runOnGLThread(new LuaCallbackTask(this));
    }
}
