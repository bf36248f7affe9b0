/*
 * GameEndShareCallback that overrides nothing; it only stores the CocosApi and bridge handler it
 * is given.
 */
package com.calneza.bss.nativeh5.dsbridge.api;

import com.calneza.bss.nativeh5.dsbridge.ResponseCallback;
import com.calneza.game.share.GameEndShareCallback;

class ShareCompletionCallback implements GameEndShareCallback {
    final CocosApi api;
    final ResponseCallback handler;

    ShareCompletionCallback(CocosApi api, ResponseCallback handler) {
        this.api = api;
        this.handler = handler;
    }
}
