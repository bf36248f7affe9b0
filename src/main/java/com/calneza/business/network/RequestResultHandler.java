/*
 * Adapts a raw response string to an HttpCallback. It decrypts the string with PhpParamCipher and
 * parses it as JSON. On code "0" it passes data on either as a String or deserialized with
 * JsonUtil into callback.responseType; any other code goes to onFailure with that code and the
 * top-level message.
 */
package com.calneza.business.network;

import com.calneza.business.AppState;
import com.calneza.business.crypto.PhpParamCipher;
import com.calneza.business.log.Logger;
import com.calneza.business.net.ResponseCallback;
import com.calneza.lib.common.util.JsonUtil;

import java.util.Map;

import org.json.JSONObject;

/**
 * 请求结果处理器
 *
 * code=0 成功并按 responseType 反序列化 data; code!=0 → onFailure(code, message)
 */
class RequestResultHandler implements ResponseCallback{

    final ApiClient parent;
    final HttpCallback callback;
    final String url;
    final Map params;

    RequestResultHandler(ApiClient parent, HttpCallback callback, String url, Map params) {
        this.parent = parent;
        this.callback = callback;
        this.url = url;
        this.params = params;
    }

    @Override
    public void onSuccess(String responseString) {
        // Cleared first in both callbacks, so the owning ApiClient accepts the next request even
        // if the callback below throws.
        this.parent.requestInFlight = false;
        // When the response is null or the parent is no longer active, the else branch still sends
        // the fixed network-error message to a non-null callback.
        if (responseString != null && this.callback != null && this.parent.active) {
            try {
                // 解密后得到原始JSON
                String decrypted = PhpParamCipher.decryptString(responseString);
                Object resultObj = new JSONObject(decrypted);
                if (AppState.isDebugEnabled()) {
                    Logger.debug("CommonModel",
                            "url=" + this.url + "\nmap=" + JsonUtil.toJson(this.params) + "\nresult=" + decrypted);
                }
                final String flag = ((JSONObject) resultObj).optString("code");
                if ("0".equals(flag)) {
                    // A missing data key gives an empty string here.
                    final String data = ((JSONObject) resultObj).optString("data");
                    if (this.callback.responseType == String.class) {
                        this.callback.onSuccess(data);
                    } else {
                        Object obj = JsonUtil.fromJson(data,this.callback.responseType );
                        this.callback.onSuccess(obj);
                    }
                } else {
                    // message 取原始响应顶层 message 字段
                    String message = ((JSONObject) resultObj).isNull("message") ? "" : ((JSONObject) resultObj).optString("message");
                    this.callback.onFailure(flag, message);
                }
            } catch (Exception e) {
                // A failure in decryption, parsing or deserialization is reported as a failure
                // with an empty code and the fixed network-error message.
                e.printStackTrace();
                this.callback.onFailure("", "网络异常，请检查后重试");
            }
        } else {
            if (this.callback != null) {
                this.callback.onFailure("", "网络异常，请检查后重试");
            }
        }
    }

    @Override
    public void onFailure(String reason) {
        this.parent.requestInFlight = false;
        // Unlike onSuccess, a transport failure reaches the callback only while the parent is
        // active.
        if (this.callback != null && this.parent.active) {
            this.callback.onFailure("", "网络异常，请检查后重试");
        }
    }
}
