/*
 * Runs on the GL thread and calls Lua function funcId, passing the wrapper's funcName string as
 * the argument. The id is released afterwards when asked. Nothing is called for an empty name or a
 * negative id.
 */
package com.calneza.bss.content.activity;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;

class LuaCallbackTask implements Runnable {
    final GLThreadLuaTask wrapper;

    LuaCallbackTask(GLThreadLuaTask wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void run() {
        if (!this.wrapper.activity.isPause) {
            if (this.wrapper.funcName == null || this.wrapper.funcName.equals(""))
                return;
            if (this.wrapper.funcId < 0)
                return;
            try {
                Cocos2dxLuaJavaBridge.callLuaFunctionWithString(this.wrapper.funcId, this.wrapper.funcName);
                if (this.wrapper.releaseAfterCall)
                    Cocos2dxLuaJavaBridge.releaseLuaFunction(this.wrapper.funcId);
            } catch (Throwable e) {

            }
        } else {
            // While the activity is paused, the name is rebuilt as functionStart plus the id, the
            // same form LuaCallTask parses back into an id.
            this.wrapper.activity.doFailFunc(this.wrapper.activity.functionStart + this.wrapper.funcId, this.wrapper.funcName, this.wrapper.releaseAfterCall);
        }
    }
}
