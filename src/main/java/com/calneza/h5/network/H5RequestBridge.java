/*
 * Offers three entry points that turn a JS request from a WebView into an HTTP call and report the
 * result as a javascript: string naming a callback function. sendSignedRequest and
 * sendRequestFromJs build a sorted map of device fields, common parameters and page parameters.
 * They sign it with a seconds timestamp and send it on the io scheduler. ScriptCallbackSubscriber
 * or PlainCallbackSubscriber then turns the response into a script on the main thread.
 * handleJsRequest instead checks the URL host against an allow-list, parses the parameters through
 * PlaceholderParser and hands signing and encryption to ApiClient, with JsCallbackListener
 * building the scripts.
 */
package com.calneza.h5.network;

import android.text.TextUtils;

import com.calneza.bss.nativeh5.dsbridge.StreamCallback;
import com.calneza.business.crypto.PhpParamCipher;
import com.calneza.business.device.DeviceInfo;
import com.calneza.business.device.ExtraDeviceInfo;
import com.calneza.business.net.ApiClient;
import com.calneza.business.net.ApiService;
import com.calneza.business.net.ServiceProvider;
import com.calneza.business.common.tip.Prefs;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * H5 API Request Bridge.
 * Handles parameter assembly, signing, encryption,
 * and HTTP request sending for H5 WebView JS calls.
 */
public class H5RequestBridge {

    /**
     * Send a signed API request originating from JS via JSBridge.
     * @param httpMethod 1=GET, 2=POST
     * @param needEncrypt whether to decode the response
     * @param url request URL
     * @param params JSON-formatted parameters
     * @param callbackName JS callback function name
     * @param jsCallback callback for evaluating JS
     */
    public static void sendSignedRequest(int httpMethod,
                                          boolean needEncrypt,
                                          String url,
                                          String params,
                                          String callbackName,
                                          final JsCallback jsCallback) {
        // An empty or null URL is answered at once with callbackName(), and nothing is sent.
        if (TextUtils.isEmpty(url)) {
            String script = "javascript:" + callbackName + "()";
            if (jsCallback != null) {
                jsCallback.onScript(script);
            }
            return;
        }

        // Unlike the other builders, this map has no ver or lt field and is sent as it is, without
        // request encryption. needEncrypt here only controls decoding of the response.
        TreeMap<String, String> signParams = new TreeMap<>();
        signParams.put("ime", DeviceInfo.getImei());
        signParams.put("appqid", DeviceInfo.getAppKey());
        signParams.put("deviceid", DeviceInfo.getDeviceId());
        signParams.put("accid", DeviceInfo.getChannelId());
        signParams.put("apptypeid", DeviceInfo.getClientKey());
        signParams.put("appver", DeviceInfo.getClientSecret());
        signParams.put("softname", ExtraDeviceInfo.getPlatformTag());
        signParams.put("softtype", ExtraDeviceInfo.getPlatformCode());
        signParams.put("os", DeviceInfo.getOsName());
        signParams.put("osversion", DeviceInfo.getOsVersion());
        signParams.put("position", DeviceInfo.getBuildTag());
        signParams.put("network", DeviceInfo.getMacAddress());
        signParams.put("device", DeviceInfo.getDeviceModel());
        signParams.put("androidId", DeviceInfo.getDeviceId());
        signParams.putAll(DeviceInfo.getCommonParams());
        try {
            JSONObject jsonParams = new JSONObject(params);
            Iterator<String> keys = jsonParams.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // Page values are added last and replace device or common fields with the same
                // key. Non-JSON params are logged, and the request goes out with the device and
                // common fields only.
                signParams.put(key, jsonParams.optString(key));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        // Null values become empty strings before signing. Replacing the value of an existing key
        // does not change the TreeMap's structure, so this loop can run while iterating the key
        // set.
        for (String key : signParams.keySet()) {
            if (signParams.get(key) == null) {
                signParams.put(key, "");
            }
        }
        // ts and sign are added after signing, so the signature is computed over the other fields
        // plus the timestamp argument.
        String sign = new RequestSigner().sign(signParams, timestamp);
        signParams.put("ts", timestamp);
        signParams.put("sign", sign);

        ApiService apiService = ServiceProvider.createProxyService(ApiService.class);
        rx.Observable<String> observable = null;
        // httpMethod 1 sends a GET with the map as query parameters, and 2 sends a POST form.
        if (httpMethod == 1) {
            observable = apiService.rxGetQuery(url, signParams);
        } else if (httpMethod == 2) {
            observable = apiService.rxPostForm(url, signParams);
        }
        ScriptCallbackSubscriber subscriber = new ScriptCallbackSubscriber(callbackName, jsCallback, needEncrypt);
        observable.subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Handle a JS callHandler request from H5 that goes through ApiClient
     * encryption and returns the result to the H5 webview.
     * @param jsData JSON object containing url, params, callback and failCallback
     * @param jsCallback DSBridge callback for returning results to JS
     */
    public static void handleJsRequest(JSONObject jsData, StreamCallback jsCallback) {
        // Each rejection below delivers javascript:failCallback() through jsCallback.onSuccess.
        // The stream callback carries a script to run, not a success status.
        String callBackName = jsData.optString("callback");
        String errorCallName = jsData.optString("failCallback");
        if (jsData == null) {
            if (jsCallback != null) {
                jsCallback.onSuccess("javascript:" + errorCallName + "()");
            }
            return;
        }
        String urlStr = jsData.optString("url");
        JSONObject paramJson = jsData.optJSONObject("params");
        if (paramJson == null) {
            if (jsCallback != null) {
                jsCallback.onSuccess("javascript:" + errorCallName + "()");
            }
            return;
        }
        String params = paramJson.toString();
        boolean needEncrypt;
        // A flag at the top level of jsData wins when present, even when false; only when it is
        // absent is the same key read from params. For example, top-level needDecryptResult false
        // with params needDecryptResult true gives false.
        if (jsData.has("needEncryptRequest")) {
            needEncrypt = jsData.optBoolean("needEncryptRequest", false);
        } else {
            needEncrypt = paramJson.optBoolean("needEncryptRequest", false);
        }
        boolean needDecrypt;
        if (jsData.has("needDecryptResult")) {
            needDecrypt = jsData.optBoolean("needDecryptResult", false);
        } else {
            needDecrypt = paramJson.optBoolean("needDecryptResult", false);
        }
        // postRequest and extraEncryptType are read only from params, with POST and type 0 as
        // defaults.
        boolean isPost = paramJson.optBoolean("postRequest", true);
        int jsEncryptType = paramJson.optInt("extraEncryptType");
        // The URL host must be the built-in domain, a domain stored in preferences, or a subdomain
        // of either; otherwise nothing is sent.
        if (!isTrustedDomain(urlStr)) {
            if (jsCallback != null) {
                jsCallback.onSuccess("javascript:" + errorCallName + "()");
            }
            return;
        }
        // params is the re-serialised params object, including any flag keys it contained. A null
        // result from the parser rejects the request.
        Map<String, String> inputMap = PlaceholderParser.parseParams(params);
        if (inputMap == null) {
            if (jsCallback != null) {
                jsCallback.onSuccess("javascript:" + errorCallName + "()");
            }
            return;
        }
        // signType is empty without needEncrypt. With it, extraEncryptType 1 gives
        // encrypt_type_java and any other value gives encrypt_type_php.
        String signType = needEncrypt ? (jsEncryptType == 1 ? "encrypt_type_java" : "encrypt_type_php") : "";
        ApiClient.requestWithEncryption(isPost ? "POST" : "GET", urlStr, inputMap, signType,
                new JsCallbackListener(needDecrypt, jsEncryptType, jsCallback, callBackName, errorCallName));
    }

    /**
     * Send a JS callHandler request.
     * @param jsParams JSON from JS containing url, params, needEncryptRequest, needDecryptResult, postRequest, callback, etc.
     * @param jsCallback callback for evaluating JS
     */
    public static void sendRequestFromJs(JSONObject jsParams, final JsCallback jsCallback) {
        String callbackName = jsParams.optString("callback");
        String urlStr = jsParams.optString("url");
        // optString turns a nested params object into its JSON text, so params may arrive either
        // as a JSON string or as an object.
        String params = jsParams.optString("params");
        boolean needEncrypt = jsParams.optBoolean("needEncryptRequest", false);
        boolean needDecrypt = jsParams.optBoolean("needDecryptResult", false);
        boolean isPost = jsParams.optBoolean("postRequest", true);

        TreeMap<String, String> paramsMap = new TreeMap<>();
        paramsMap.put("ime", DeviceInfo.getImei());
        paramsMap.put("ver", DeviceInfo.getClientSecret());
        paramsMap.put("appqid", DeviceInfo.getAppKey());
        paramsMap.put("deviceid", DeviceInfo.getDeviceId());
        paramsMap.put("accid", DeviceInfo.getChannelId());
        paramsMap.put("apptypeid", DeviceInfo.getClientKey());
        paramsMap.put("appver", DeviceInfo.getClientSecret());
        paramsMap.put("softname", ExtraDeviceInfo.getPlatformTag());
        paramsMap.put("softtype", ExtraDeviceInfo.getPlatformCode());
        paramsMap.put("os", DeviceInfo.getOsName());
        paramsMap.put("osversion", DeviceInfo.getOsVersion());
        paramsMap.put("position", DeviceInfo.getBuildTag());
        paramsMap.put("network", DeviceInfo.getMacAddress());
        paramsMap.put("device", DeviceInfo.getDeviceModel());
        paramsMap.put("androidId", DeviceInfo.getDeviceId());
        paramsMap.putAll(DeviceInfo.getCommonParams());
        try {
            JSONObject paramsObj = new JSONObject(params);
            Iterator<String> keys = paramsObj.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                paramsMap.put(key, paramsObj.optString(key));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        for (String key : paramsMap.keySet()) {
            if (paramsMap.get(key) == null) {
                paramsMap.put(key, "");
            }
        }
        String sign = new RequestSigner().sign(paramsMap, timestamp);
        paramsMap.put("ts", timestamp);
        paramsMap.put("sign", sign);
        // lt carries the account uid only when the account is verified and is otherwise an empty
        // string. It is added after signing.
        paramsMap.put("lt", ExtraDeviceInfo.isAccountVerified() ? ExtraDeviceInfo.getAccountUid() : "");

        Map<String, String> inputMap = new HashMap<>();
        // needEncrypt sends the whole map as one encrypted params field; otherwise every entry is
        // sent as its own field.
        if (needEncrypt) {
            inputMap.put("params", PhpParamCipher.encryptParams(paramsMap));
        } else {
            inputMap = PhpParamCipher.copyParams(paramsMap);
        }
        ApiService apiService = ServiceProvider.createProxyService(ApiService.class);
        rx.Observable<String> observable = isPost ? apiService.rxPostForm(urlStr, inputMap) : apiService.rxGetQuery(urlStr, inputMap);
        PlainCallbackSubscriber subscriber = new PlainCallbackSubscriber(callbackName, jsCallback, needDecrypt);
        observable.subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Domain validation for polling API requests.
     */
    private static boolean isTrustedDomain(String urlStr) {
        try {
            List<String> trustedDomains = new ArrayList<>();
            // The built-in domain is checked first, then the JSON array stored under
            // polling_protocol_validates_domain in Prefs.
            trustedDomains.add("gameportal.example");
            // A malformed URL throws and is caught below, giving false; an empty host also gives
            // false.
            String host = new URL(urlStr).getHost();
            if (TextUtils.isEmpty(host)) return false;
            for (String domain : trustedDomains) {
                if (isSameOrSubdomain(host, domain)) {
                    return true;
                }
            }
            String ext = Prefs.getString("polling_protocol_validates_domain", "");
            if (!TextUtils.isEmpty(ext)) {
                try {
                    // A stored value that is not a JSON array is logged and ignored, leaving only
                    // the built-in domain. Entries are compared through optString, and empty ones
                    // never match.
                    JSONArray arr = new JSONArray(ext);
                    int length = arr.length();
                    for (int i = 0; i < length; i++) {
                        if (isSameOrSubdomain(host, arr.optString(i))) {
                            return true;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * True if the host is the domain itself or one of its subdomains.
     */
    private static boolean isSameOrSubdomain(String host, String domain) {
        // Matches the domain itself, a subdomain that ends at a dot, or any host ending in a
        // domain that starts with a dot. With domain b.com: host b.com gives start 0 and matches;
        // a.b.com has a dot before index 2 and matches; xb.com has x before index 1 and does not
        // match. An empty domain never matches.
        if (TextUtils.isEmpty(domain) || !host.endsWith(domain)) return false;
        int start = host.length() - domain.length();
        return start == 0 || domain.charAt(0) == '.' || host.charAt(start - 1) == '.';
    }
}
