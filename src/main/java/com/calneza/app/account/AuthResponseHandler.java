/*
 * Interprets the real-name submission reply: the body is decrypted and parsed as JSON. Code "0"
 * calls success, and any other code passes the server's message to onError. A transport failure
 * also reports through onError.
 */
package com.calneza.app.account;

import android.text.TextUtils;

import com.calneza.business.crypto.PhpParamCipher;
import com.calneza.business.net.ResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

class AuthResponseHandler implements ResponseCallback {

    final RealNameAuthManager owner;
    final RealNameAuthManager.RealNameAuthListener listener;

    AuthResponseHandler(RealNameAuthManager owner, RealNameAuthManager.RealNameAuthListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onSuccess(String result) {
        // An empty body clears loading but calls neither listener method.
        if (TextUtils.isEmpty(result)) {
            owner.loading = false;
            return;
        }
        String json = PhpParamCipher.decryptString(result);
        try {
            JSONObject obj = new JSONObject(json);
            String code = obj.optString("code");
            String msg = obj.optString("message");
            if ("0".equals(code)) {
                listener.success();
            } else {
                listener.onError(msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        owner.loading = false;
    }

    @Override
    public void onFailure(String msg) {
        owner.loading = false;
        listener.onError("");
    }
}
