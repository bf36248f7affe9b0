/*
 * Used by sendSignedRequest. Each response becomes callbackName(body), and a request error becomes
 * callbackName() with no argument. The script goes to a JsCallback only when one is set.
 */
package com.calneza.h5.network;

import com.calneza.business.crypto.PhpParamCipher;

import org.json.JSONObject;

import rx.Subscriber;

/**
 * Rx subscriber that converts an encrypted API response into a JS snippet
 * {@code "javascript:callbackName(body)"} suitable for {@code WebView.loadUrl}.
 */
final class ScriptCallbackSubscriber extends Subscriber<String> {

    private final String callbackName;
    private final JsCallback resultCallback;
    private final boolean decrypt;

    ScriptCallbackSubscriber(String callbackName, JsCallback resultCallback, boolean decrypt) {
        this.callbackName = callbackName;
        this.resultCallback = resultCallback;
        this.decrypt = decrypt;
    }

    @Override
    public void onNext(String s) {
        String data = s;
        if (decrypt) {
            try {
                // With decrypt set, the body must be JSON. The code field's value is decoded when
                // present; otherwise the whole body text is decoded. A non-JSON body or a decode
                // error leaves data empty, so JS receives callbackName().
                JSONObject json = new JSONObject(s);
                if (json.has("code")) {
                    data = json.optString("code");
                }
                data = PhpParamCipher.decryptString(data);
            } catch (Exception e) {
                e.printStackTrace();
                data = "";
            }
        }
        // data is inserted unquoted, so it must be valid JS such as JSON text.
        String script = "javascript:" + callbackName + "(" + data + ")";
        if (resultCallback != null) {
            resultCallback.onScript(script);
        }
    }

    @Override
    public void onError(Throwable e) {
        String script = "javascript:" + callbackName + "()";
        if (resultCallback != null) {
            resultCallback.onScript(script);
        }
    }

    @Override
    public void onCompleted() {
    }
}
