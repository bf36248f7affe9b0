/*
 * Runnable that, once run, builds a ShareHandler from the request params, the DsBridgeApi's
 * activity and the stream handler, then starts the share. Nothing happens until it is posted or
 * run.
 */
package com.calneza.bss.nativeh5.dsbridge.api;

import com.calneza.bss.nativeh5.dsbridge.StreamCallback;
import com.calneza.share.image.ShareHandler;

import org.json.JSONObject;

class DeferredScriptTask implements Runnable {
    final DsBridgeApi api;

    final JSONObject params;
    final StreamCallback handler;

    DeferredScriptTask(DsBridgeApi api, JSONObject params, StreamCallback handler) {
        this.api = api;
        this.params = params;
        this.handler = handler;
    }

    @Override
    public void run() {
        new ShareHandler(params, api.activity, handler).share();
    }
}
