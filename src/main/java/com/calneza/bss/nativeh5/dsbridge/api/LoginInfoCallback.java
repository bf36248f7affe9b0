/*
 * Login listener that sends the signed-in user's profile to a web page as a javascript: call on
 * callbackName through the stream handler. Login failures are ignored, so the page gets no call
 * for them.
 */
package com.calneza.bss.nativeh5.dsbridge.api;

import android.text.TextUtils;

import com.calneza.bss.nativeh5.dsbridge.StreamCallback;
import com.calneza.business.app.account.bean.LoginInfo;
import com.calneza.account.login.listener.LoginListener;

import org.json.JSONException;
import org.json.JSONObject;

class LoginInfoCallback implements LoginListener {
    final DsBridgeApi api;
    final String callbackName;
    final StreamCallback handler;

    LoginInfoCallback(DsBridgeApi api, String callbackName, StreamCallback handler) {
        this.api = api;
        this.callbackName = callbackName;
        this.handler = handler;
    }

    @Override
    public void onLoginFailed(int loginType, int errType, String msg) {
    }

    @Override
    public void onLoginSuccess(LoginInfo loginInfo) {
        // Builds for example {"nick":"A","headpic":"u","openId":"o","unionID":"n"}, later wrapped
        // as javascript:name({...}).
        JSONObject object = new JSONObject();
        try {
            object.put("nick", loginInfo.getNickname());
            object.put("headpic", loginInfo.getFigureurl());
            object.put("openId", loginInfo.getOpenId());
            object.put("unionID",loginInfo.getUnionid());
            // With no callback name, no script is sent, though the JSON is still built.
            if (!TextUtils.isEmpty(this.callbackName)) {
                String script = "javascript:" + this.callbackName + "(" + object.toString() + ")";
                handler.onSuccess(script);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
