/*
 * Carries one asynchronous WebView bridge call to the main thread, where run invokes the reflected
 * native method with the request JSON and a ResultForwarder that feeds its results back as
 * scripts.
 */
package com.calneza.bss.nativeh5.dsbridge;

import java.lang.reflect.Method;

import org.json.JSONObject;

class AsyncInvocation implements Runnable {

    final SHBridgeHelper.InnerJavascriptInterface jsInterface;
    final Method method;
    final Object target;
    final JSONObject params;

    AsyncInvocation(SHBridgeHelper.InnerJavascriptInterface jsInterface,Method method,Object target,JSONObject params){
        this.jsInterface = jsInterface;

        this.method = method;
        this.target = target;
        this.params = params;
    }

    @Override
    public void run() {
        try {
            method.invoke(target,params, new ResultForwarder(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
