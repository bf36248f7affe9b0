/*
 * Used by sendRequestFromJs. The response body becomes the argument of the named JS function, and
 * a request error calls that function with no argument.
 */
package com.calneza.h5.network;

import com.calneza.business.crypto.PhpParamCipher;

import rx.Subscriber;

/**
 * Rx subscriber that passes the response, decoded when {@code decrypt} is set,
 * to a JS callback as {@code "javascript:callbackName(body)"}.
 */
final class PlainCallbackSubscriber extends Subscriber<String> {

    private final String callbackName;
    private final JsCallback resultCallback;
    private final boolean decrypt;

    PlainCallbackSubscriber(String callbackName, JsCallback resultCallback, boolean decrypt) {
        this.callbackName = callbackName;
        this.resultCallback = resultCallback;
        this.decrypt = decrypt;
    }

    @Override
    public void onNext(String s) {
        String data = s;
        if (decrypt) {
            try {
                // A decode failure leaves data empty, giving callbackName(). A null from
                // decryptString would be joined into the script as the text null.
                data = PhpParamCipher.decryptString(data);
            } catch (Exception e) {
                e.printStackTrace();
                data = "";
            }
        }
        String script = "javascript:" + callbackName + "(" + data + ")";
        if (resultCallback != null) {
            resultCallback.onScript(script);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Errors carry no detail to JS; the page can only detect failure by the missing argument.
        String script = "javascript:" + callbackName + "()";
        if (resultCallback != null) {
            resultCallback.onScript(script);
        }
    }

    @Override
    public void onCompleted() {
    }
}
