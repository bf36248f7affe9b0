/*
 * Handles the outcome of a real-name authentication request and answers the bridge handler with
 * the anti-addiction controller's current message as JSON. On success it first posts the new
 * message on the EventBus with what code 51 and hands it to
 * AntiAddictionController.dispatchMessage. Next it shows a toast and may log a click report,
 * depending on the status. Only then does it read the controller's message back for the reply. On
 * error it just toasts and replies with whatever message the controller already held.
 */
package com.calneza.bss.nativeh5.dsbridge.api;

import com.calneza.bss.nativeh5.dsbridge.ResponseCallback;
import com.calneza.business.antiaddiction.AntiAddictionController;
import com.calneza.business.common.toast.ToastShortcuts;
import com.calneza.business.ui.manager.EventBus;
import com.calneza.business.event.message.EventMessage;
import com.calneza.business.stat.ActivityLogReporter;
import com.calneza.lib.common.util.JsonUtil;
import com.xm.xmantiaddiction.bean.AntiAddictionMsg;
import com.xm.xmantiaddiction.interfaces.IRealNameAuthenticationCallback;

class RealNameAuthCallback implements IRealNameAuthenticationCallback {
    final CocosApi api;
    final ResponseCallback handler;

    RealNameAuthCallback(CocosApi api,
                         ResponseCallback handler) {
        this.api = api;
        this.handler = handler;
    }

    @Override
    public void onError() {
        ToastShortcuts.showLongToast("");
        // When the controller holds no message, the reply is sent without calling JsonUtil.toJson
        // on null.
        if (AntiAddictionController.getInstance().getMessage() == null) {
            handler.onSuccess("");
        } else {
            handler.onSuccess("" + JsonUtil.toJson(AntiAddictionController.getInstance().getMessage()));
        }
    }

    @Override
    public void onSuccess(AntiAddictionMsg antiAddictionMsg) {
        EventMessage msg = new EventMessage();
        msg.setWhat(51);
        msg.setObj(antiAddictionMsg);
        EventBus.getInstance().postEvent(msg);
        // Dispatch comes before the read at the end, so the reply can reflect the message just
        // received.
        AntiAddictionController.getInstance().dispatchMessage(antiAddictionMsg);
        if ("".equals(antiAddictionMsg.getStatus()) ||
            "".equals(antiAddictionMsg.getStatus()) ||
            "".equals(antiAddictionMsg.getStatus())) {
            ToastShortcuts.showLongToast("".equals(antiAddictionMsg.getStatus()) ? "" : "");
            ActivityLogReporter.reportActivity(
                "", "page", "tanchishezx",
                "", "", "click");

        } else if ("".equals(antiAddictionMsg.getStatus()) ||
            "".equals(antiAddictionMsg.getStatus())) {
            ToastShortcuts.showLongToast("");
        }
        // The reply follows the same null check as onError, so both paths answer the handler
        // exactly once.
        if (AntiAddictionController.getInstance().getMessage() == null) {
            handler.onSuccess("");
        } else {
            handler.onSuccess(
                "" + JsonUtil.toJson(AntiAddictionController.getInstance().getMessage()));
        }
    }
}
