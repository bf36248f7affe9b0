/*
 * Delivers a string argument to a Lua callback named by funcName, or hands everything to the
 * activity's doFailFunc while the activity is paused. funcName is resolved in one of two ways: as
 * functionStart followed by a numeric Lua function id, or as a key in the shared mFuncIDMap. When
 * releaseAfterCall is set, the id is released after the call. An empty or null argument means no
 * Lua call is made.
 */
package com.calneza.bss.content.activity;

import android.text.TextUtils;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;

class LuaCallTask implements Runnable {
    final AppActivity activity;

    final String funcName;

    final String argument;

    final boolean releaseAfterCall;

    LuaCallTask(AppActivity activity, String funcName, String argument, boolean releaseAfterCall) {
        this.activity = activity;
        this.funcName = funcName;
        this.argument = argument;
        this.releaseAfterCall = releaseAfterCall;
    }

    @Override
    public void run() {
        if (this.activity.isPause) {
            this.activity.doFailFunc(this.funcName, this.argument, this.releaseAfterCall);
            return;
        }
        // funcName is either functionStart followed by a Lua function id, or a key registered in mFuncIDMap
        if (!TextUtils.isEmpty(this.funcName) && this.funcName.startsWith(this.activity.functionStart)
                && this.argument != null && !this.argument.equals("")) {
            try {
                // For example, if functionStart were "cb", then "cb12" parses to id 12. A
                // non-numeric suffix throws, and so does a failing Lua call. Either exception is
                // caught, and execution falls through to the map lookup.
                int funcId = Integer.parseInt(this.funcName.substring(this.activity.functionStart.length()));
                // A negative id returns at once, without calling Lua or consulting the map.
                if (funcId < 0)
                    return;
                Cocos2dxLuaJavaBridge.callLuaFunctionWithString(funcId, this.argument);
                if (this.releaseAfterCall)
                    Cocos2dxLuaJavaBridge.releaseLuaFunction(funcId);
                return;
            } catch (Exception e) {

            }
        }
        // Reached when the prefix form did not apply, or when parsing or the call failed.
        if (AppActivity.mFuncIDMap != null && this.funcName != null && AppActivity.mFuncIDMap.containsKey(this.funcName)) {
            Integer funcId = AppActivity.mFuncIDMap.get(this.funcName);
            if (this.argument != null && !this.argument.equals("") && funcId != null) {
                // A negative mapped id is removed from the map, so later calls with this key stop
                // at the containsKey check.
                if (funcId.intValue() < 0) {
                    AppActivity.mFuncIDMap.remove(this.funcName);
                    return;
                }
                // The key is removed before the call, so the entry is gone even if the call then
                // throws.
                if (this.releaseAfterCall)
                    AppActivity.mFuncIDMap.remove(this.funcName);
                try {
                    Cocos2dxLuaJavaBridge.callLuaFunctionWithString(funcId.intValue(), this.argument);
                    if (this.releaseAfterCall)
                        Cocos2dxLuaJavaBridge.releaseLuaFunction(funcId.intValue());
                } catch (Throwable e) {

                }
            }
        }
    }
}
