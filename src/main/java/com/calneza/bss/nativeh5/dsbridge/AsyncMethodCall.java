/*
 * Carries one asynchronous Cocos bridge call, posted by CocosBridge.handleJsCall to the main
 * thread, with the callback id and isRemove flag that CocosResponder needs to route the later
 * result back through CocosBridge.callCocos.
 */
package com.calneza.bss.nativeh5.dsbridge;

import java.lang.reflect.Method;

import org.json.JSONObject;

class AsyncMethodCall implements Runnable {

    final CocosBridge bridge;
    final Method method;
    final Object target;
    final JSONObject params;
    final String callbackName;
    final int callbackId;
    final boolean isRemove;

    AsyncMethodCall(CocosBridge cocosBridge, Method method, Object target, JSONObject methodInfo, String methodName, int callbackId, boolean isRemove) {
        this.bridge = cocosBridge;
        this.method = method;
        this.target = target;
        this.params = methodInfo;
        this.callbackName = methodName;
        this.callbackId = callbackId;
        this.isRemove = isRemove;

    }

    @Override
    public void run() {

        try {
            // A failing call is only printed, and no reply is sent for this callback id.
            method.invoke(target, params, new CocosResponder(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
