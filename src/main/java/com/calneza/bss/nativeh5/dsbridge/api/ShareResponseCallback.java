/*
 * Implements GameEndShareCallback without overriding any method, keeping just the CocosApi and
 * bridge handler passed in.
 */
package com.calneza.bss.nativeh5.dsbridge.api;

import com.calneza.bss.nativeh5.dsbridge.ResponseCallback;
import com.calneza.game.share.GameEndShareCallback;

class ShareResponseCallback implements GameEndShareCallback {
    final CocosApi api;
    final ResponseCallback handler;

    ShareResponseCallback(CocosApi api, ResponseCallback handler) {
        this.api = api;
        this.handler = handler;
    }
}
