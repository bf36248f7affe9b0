/*
 * Turns an ApiClient response into a javascript: call and passes it to a stream callback, decoding
 * the body first when asked.
 */
package com.calneza.h5.network;

import com.calneza.bss.nativeh5.dsbridge.StreamCallback;
import com.calneza.business.crypto.JavaParamCipher;
import com.calneza.business.crypto.PhpParamCipher;
import com.calneza.business.net.ResponseCallback;

import org.json.JSONObject;

/**
 * Callback listener used when forwarding ApiClient responses to JS.
 */
final class JsCallbackListener implements ResponseCallback {

    /**
     * Fixed per request: whether and how to decode, plus the two JS function names to call.
     */
    private final boolean decrypt;
    private final int encryptType;
    private final StreamCallback webCallback;
    private final String successCallback;
    private final String failCallback;

    JsCallbackListener(boolean decrypt, int encryptType, StreamCallback webCallback,
                       String successCallback, String failCallback) {
        this.decrypt = decrypt;
        this.encryptType = encryptType;
        this.webCallback = webCallback;
        this.successCallback = successCallback;
        this.failCallback = failCallback;
    }

    @Override
    public void onFailure(String result) {
        // The failure text is dropped; JS only sees failCallback() with no arguments.
        if (webCallback != null) {
            String failScript = "javascript:" + failCallback + "()";
            webCallback.onSuccess(failScript);
        }
    }

    @Override
    public void onSuccess(String result) {
        if (decrypt) {
            // Type 1 responses hold the encrypted text in the RQXGIr field, and if parsing or
            // decoding throws, the raw response is passed on. Other types decode the whole body,
            // and exceptions from that call reach the caller.
            if (encryptType == 1) {
                try {
                    result = JavaParamCipher.decryptString(new JSONObject(result).optString("RQXGIr"));
                } catch (Exception e) {
                    // keep the raw result when it can't be decoded
                }
            } else {
                result = PhpParamCipher.decryptString(result);
            }
        }
        if (webCallback != null) {
            // The result is inserted verbatim as the argument, so it must be a valid JS expression
            // such as JSON. For example, {"code":0} with callback cb gives
            // javascript:cb({"code":0}).
            String successScript = "javascript:" + successCallback + "(" + result + ")";
            webCallback.onSuccess(successScript);
        }
    }
}
