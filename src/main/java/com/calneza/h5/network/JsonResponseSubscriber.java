/*
 * Hands each response string to a ResultCallback, optionally decoding it first. The callback never
 * receives an empty string, and it never sees an exception.
 */
package com.calneza.h5.network;

import android.text.TextUtils;

import com.calneza.business.crypto.JavaParamCipher;
import com.calneza.business.crypto.PhpParamCipher;

import org.json.JSONObject;

import rx.Subscriber;

/**
 * Rx subscriber that delivers a JSON string result to a {@link ResultCallback},
 * decoding it first when asked; failures are reported as an error JSON.
 */
final class JsonResponseSubscriber extends Subscriber<String> {

    private final ResultCallback callback;
    private final boolean decrypt;
    private final int encryptType;

    JsonResponseSubscriber(ResultCallback callback, boolean decrypt, int encryptType) {
        this.callback = callback;
        this.decrypt = decrypt;
        this.encryptType = encryptType;
    }

    @Override
    public void onNext(String result) {
        if (decrypt) {
            try {
                // For type 1 the encrypted text is taken from RQXGIr, or else from code. A JSON
                // object with neither field is passed on undecoded. Other types decode the whole
                // body.
                if (encryptType == 1) {
                    JSONObject obj = new JSONObject(result);
                    if (obj.has("RQXGIr")) {
                        result = JavaParamCipher.decryptString(obj.optString("RQXGIr"));
                    } else if (obj.has("code")) {
                        result = JavaParamCipher.decryptString(obj.optString("code"));
                    }
                } else {
                    result = PhpParamCipher.decryptString(result);
                }
            } catch (Exception e) {
                // Any parse or decode failure becomes the network-error JSON with code -1.
                result = "{\"code\": -1,\"message\":\"网络异常\",\"data\": {}}";
            }
        }
        // An empty or null result, including an empty decode, becomes the data-error JSON with
        // code -1.
        if (TextUtils.isEmpty(result)) {
            result = "{\"code\": -1,\"message\":\"数据异常\",\"data\": {}}";
        }
        if (callback != null) {
            callback.onResult(result);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Request errors reach the callback as the same network-error JSON, so callers parse one
        // result shape in every case.
        if (callback != null) {
            callback.onResult("{\"code\": -1,\"message\":\"网络异常\",\"data\": {}}");
        }
    }

    @Override
    public void onCompleted() {
    }
}
