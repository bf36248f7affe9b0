/*
 * Turns a request description from an H5 page into a signed HTTP call and returns the JSON
 * response through a ResultCallback. sendRequest merges device fields, shared common parameters
 * and the page's own parameters into one sorted map. It signs that map with a timestamp, adds the
 * timestamp, signature and account uid, then encrypts or copies the map as the flags ask. The call
 * runs on TaskRunner's executor, and JsonResponseSubscriber delivers the result on the main
 * thread, decoding it first when needDecryptResult is set.
 */
package com.calneza.h5.network;

import android.text.TextUtils;

import com.calneza.business.AppState;
import com.calneza.business.crypto.JavaParamCipher;
import com.calneza.business.crypto.PhpParamCipher;
import com.calneza.business.device.DeviceInfo;
import com.calneza.business.device.ExtraDeviceInfo;
import com.calneza.business.net.ApiService;
import com.calneza.business.net.ServiceProvider;
import com.calneza.common.device.DeviceManager;
import com.calneza.lib.common.util.JsonUtil;
import com.calneza.lib.common.util.TaskRunner;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds and sends signed API requests for H5 pages.
 */
public class ApiRequestHandler {

    /**
     * Build and send a signed API request.
     * @param request JSON with url, params, needEncryptRequest, needDecryptResult, postRequest
     * @param callback result callback for JS
     */
    public static void sendRequest(JSONObject request, final ResultCallback callback) {
        String url = request.optString("url");
        String params = request.optString("params");
        boolean needEncrypt = request.optBoolean("needEncryptRequest", false);
        boolean needDecrypt = request.optBoolean("needDecryptResult", false);
        // With no postRequest flag the request is sent as a POST form; only an explicit false
        // selects GET.
        boolean isPost = request.optBoolean("postRequest", true);
        int encryptType = 0;
        // extraEncryptType is read from inside the params string. Empty or non-JSON params, or a
        // missing key, leave it at 0.
        try {
            encryptType = new JSONObject(params).optInt("extraEncryptType");
        } catch (JSONException ignored) {
        }

        // A TreeMap keeps its keys sorted, so the map given to the signer iterates alphabetically
        // whatever the insertion order.
        TreeMap<String, String> paramsMap = new TreeMap<>();
        // Only URLs ending in endless_config carry the deviceInfo field. When the value is empty,
        // a device info sync is started with the application context.
        if (url.endsWith("endless_config")) {
            String deviceInfo = DeviceManager.getDeviceInfo();
            if (TextUtils.isEmpty(deviceInfo)) {
                DeviceManager.syncDeviceInfo(AppState.getContext());
            }
            paramsMap.put("deviceInfo", deviceInfo);
        }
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
        // Common parameters go in after the device fields, and the page's parameters go in after
        // both, so a later source replaces an earlier value for the same key.
        paramsMap.putAll(DeviceInfo.getCommonParams());
        try {
            JSONObject paramsObj = new JSONObject(params);
            Iterator<String> keys = paramsObj.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // userinfo is merged only when the common parameters already supplied a non-empty
                // userinfo string; otherwise it is copied like any other key.
                if ("userinfo".equals(key)) {
                    String userInfoJson = paramsMap.get("userinfo");
                    if (!TextUtils.isEmpty(userInfoJson)) {
                        // Merge the page's userinfo fields into the existing userinfo JSON
                        try {
                            JSONObject extraParams = new JSONObject(paramsObj.optString(key));
                            JSONObject userInfo = new JSONObject(userInfoJson);
                            Iterator<String> it = extraParams.keys();
                            while (it.hasNext()) {
                                String _key = it.next();
                                // Page fields overwrite existing ones and are stored as strings.
                                // For example, existing {"a":"1"} plus page {"a":2,"b":"x"}
                                // becomes {"a":"2","b":"x"}. If either side is not valid JSON, the
                                // existing userinfo stays unchanged.
                                userInfo.put(_key, extraParams.optString(_key));
                            }
                            paramsMap.put(key, userInfo.toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        continue;
                    }
                }
                paramsMap.put(key, paramsObj.optString(key));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The timestamp is in whole seconds: 1234567890123 ms gives "1234567890". The same string
        // is signed and then sent as ts.
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        for (String key : paramsMap.keySet()) {
            if (paramsMap.get(key) == null) {
                paramsMap.put(key, "");
            }
        }
        // The signature covers the map as it stands here plus the timestamp argument. ts, sign and
        // lt are added afterwards and are not part of the signed fields.
        String sign = new RequestSigner().sign(paramsMap, timestamp);
        paramsMap.put("ts", timestamp);
        paramsMap.put("sign", sign);
        paramsMap.put("lt", ExtraDeviceInfo.isAccountVerified() ? ExtraDeviceInfo.getAccountUid() : "");

        Map<String, String> inputMap = new HashMap<>();
        // extraEncryptType 1 takes precedence over needEncryptRequest: the whole map is
        // JSON-encoded, encrypted with type 1 and sent as the single field rOSwHu. Otherwise
        // needEncryptRequest selects one encrypted params field; without it, each entry is sent as
        // its own field.
        if (encryptType == 1) {
            inputMap.put("rOSwHu", JavaParamCipher.encryptWithType(JsonUtil.toJson(paramsMap), 1));
        } else {
            if (needEncrypt) {
                inputMap.put("params", PhpParamCipher.encryptParams(paramsMap));
            } else {
                inputMap = PhpParamCipher.copyParams(paramsMap);
            }
        }
        ApiService apiService = ServiceProvider.createProxyService(ApiService.class);
        rx.Observable<String> observable = isPost ? apiService.rxPostForm(url, inputMap) : apiService.rxGetQuery(url, inputMap);
        JsonResponseSubscriber subscriber = new JsonResponseSubscriber(callback, needDecrypt, encryptType);
        observable.subscribeOn(rx.schedulers.Schedulers.from(TaskRunner.executor))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
