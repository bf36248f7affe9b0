/*
 * Turns a voice-chat role-change result into a JSON reply for the bridge handler.
 */
package com.calneza.bss.nativeh5.dsbridge.api;

import com.calneza.bss.chat.VoiceChatManager;
import com.calneza.bss.nativeh5.dsbridge.ResponseCallback;
import com.calneza.business.log.Logger;

import org.json.JSONObject;

class ClientRoleCallback implements VoiceChatManager.RoleCallback {
    final CocosApi api;
    final ResponseCallback handler;

    ClientRoleCallback(CocosApi api, ResponseCallback handler) {
        this.api = api;
        this.handler = handler;
    }

    @Override
    public void onResult(boolean isSuccess) {
        JSONObject object = new JSONObject();
        try {
            // Success maps to code 0 and failure to -1, so a failed change sends {"code":-1}.
            object.put("code", isSuccess ? 0 : -1);
            Logger.log("", "setClientRole:cocos " + object);
            handler.onSuccess(object.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
