/*
 * Runnable that evaluates one script in the helper's WebView; evaluateJs schedules it so the
 * evaluation happens on the main thread.
 */
package com.calneza.bss.nativeh5.dsbridge;

class JsEvalTask implements Runnable{
    final SHBridgeHelper bridge;
    final String script;

    JsEvalTask(SHBridgeHelper shBridge,String jsUrl){
        this.bridge = shBridge;
        this.script = jsUrl;
    }

    @Override
    public void run() {
        bridge.evaluateScript(script);
    }
}
