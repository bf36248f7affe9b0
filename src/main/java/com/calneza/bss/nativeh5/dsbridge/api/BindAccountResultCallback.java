/*
 * Relays a bind-account dialog outcome to the bridge caller held in handler. On success it also
 * fires the common callback of the CocosApi reached through AppActivity's bridge helper. On
 * failure it posts an EventMessage with what code 32 to the EventBus instead. Every path,
 * onMessage included, answers the handler with an empty payload.
 */
package com.calneza.bss.nativeh5.dsbridge.api;

import com.calneza.bss.content.activity.AppActivity;
import com.calneza.bss.nativeh5.dsbridge.ResponseCallback;
import com.calneza.business.ui.manager.EventBus;
import com.calneza.business.event.message.EventMessage;
import com.calneza.common.view.widget.dialog.BindAccountDialog;

class BindAccountResultCallback implements BindAccountDialog.BindResultListener {
    final CocosApi api;
    final ResponseCallback handler;

    BindAccountResultCallback(CocosApi api, ResponseCallback handler) {
        this.api = api;
        this.handler = handler;
    }

    @Override
    public void onResult(boolean state, String message) {
        if (state) {
            AppActivity.mCocosBridgeHelper.getCocosApi().getCommonCallback().onSuccess("");
            handler.onSuccess("");
        } else {
            EventMessage msg = new EventMessage();
            msg.setWhat(32);
            EventBus.getInstance().postEvent(msg);
            handler.onSuccess("");
        }
    }

    @Override
    public void onMessage(String message) {
        handler.onSuccess("");
    }
}
