package com.calneza.business.net;

import com.calneza.business.crypto.JavaParamCipher;
import com.calneza.business.crypto.PhpParamCipher;
import com.calneza.business.device.DeviceInfo;
import com.calneza.business.device.ExtraDeviceInfo;
import com.calneza.h5.network.RequestSigner;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.zip.GZIPOutputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Sends the game-server requests: the common params, the caller's params, ts, sign and the login
 * token "lt", in the form the endpoint reads. Callbacks come on the main thread with the raw reply
 * body; PHP replies are decrypted by the callers.
 */
public class ApiClient {
    private static final String ENCRYPT_TYPE_JAVA = "encrypt_type_java";
    private static final String ENCRYPT_TYPE_PHP = "encrypt_type_php";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * Extra attempts after a transport failure, for requests sent with retries.
     */
    private static final int RETRY_COUNT = 2;

    public static void postPhp(String url, Map<String, String> params, ResponseCallback callback) {
        postPhpWithRetries(url, params, callback, true);
    }

    public static void postPhpOnce(String url, Map<String, String> params, ResponseCallback callback) {
        postPhpWithRetries(url, params, callback, false);
    }

    /**
     * @param retry true sends the request again, up to RETRY_COUNT times, when it fails to arrive
     */
    public static void postPhpWithRetries(String url, Map<String, String> params, ResponseCallback callback, boolean retry) {
        Map<String, String> form = new HashMap<>();
        form.put("params", PhpParamCipher.encryptParams(buildParams(params)));
        send(service().rxPostForm(url, form), retry ? RETRY_COUNT : 0, callback);
    }

    /**
     * The signed params as a JSON body; the reply is plain JSON.
     */
    public static void postJson(String url, Map<String, String> params, ResponseCallback callback) {
        RequestBody body = RequestBody.create(JSON, new Gson().toJson(buildParams(params)));
        send(service().rxPostBody(url, body), 0, callback);
    }

    /**
     * The signed params as a plain form.
     */
    public static void post(String url, Map<String, String> params, ResponseCallback callback) {
        send(service().rxPostForm(url, PhpParamCipher.copyParams(buildParams(params))), 0, callback);
    }

    /**
     * The caller's JSON, gzipped, as the body.
     */
    public static void postGzipJson(String url, String json, ResponseCallback callback) {
        byte[] gzipped;
        try {
            gzipped = gzip(json);
        } catch (IOException e) {
            if (callback != null) {
                callback.onFailure(e.getMessage());
            }
            return;
        }
        send(service().rxPostGzip(url, RequestBody.create(JSON, gzipped)), 0, callback);
    }

    /**
     * @param method   "GET" sends a query, anything else a form POST
     * @param signType "encrypt_type_java" sends the params encrypted in "rOSwHu", "encrypt_type_php"
     *                 in "params", any other value as plain fields
     */
    public static void requestWithEncryption(String method, String url, Map<String, String> params, String signType, ResponseCallback callback) {
        TreeMap<String, String> signed = buildParams(params);
        Map<String, String> input;
        if (ENCRYPT_TYPE_JAVA.equals(signType)) {
            input = new HashMap<>();
            input.put("rOSwHu", JavaParamCipher.encryptWithType(new Gson().toJson(signed), 1));
        } else if (ENCRYPT_TYPE_PHP.equals(signType)) {
            input = new HashMap<>();
            input.put("params", PhpParamCipher.encryptParams(signed));
        } else {
            input = PhpParamCipher.copyParams(signed);
        }
        ApiService service = service();
        send("GET".equalsIgnoreCase(method) ? service.rxGetQuery(url, input) : service.rxPostForm(url, input), 0, callback);
    }

    private static ApiService service() {
        return ServiceProvider.createProxyService(ApiService.class);
    }

    private static void send(Observable<String> observable, int retries, ResponseCallback callback) {
        observable.retry(retries)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackSubscriber(callback));
    }

    /**
     * The common params and the caller's (the caller's win), then ts and sign over them, then "lt"
     * unless the caller gave one. Null values become "".
     */
    static TreeMap<String, String> buildParams(Map<String, String> params) {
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
        if (params != null) {
            paramsMap.putAll(params);
        }
        for (Map.Entry<String, String> entry : paramsMap.entrySet()) {
            if (entry.getValue() == null) {
                entry.setValue("");
            }
        }
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        String sign = new RequestSigner().sign(paramsMap, timestamp);
        paramsMap.put("ts", timestamp);
        paramsMap.put("sign", sign);
        if (!paramsMap.containsKey("lt")) {
            String loginToken = ExtraDeviceInfo.isAccountVerified() ? ExtraDeviceInfo.getAccountUid() : "";
            paramsMap.put("lt", loginToken == null ? "" : loginToken);
        }
        return paramsMap;
    }

    private static byte[] gzip(String text) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        GZIPOutputStream gzip = new GZIPOutputStream(out);
        gzip.write(text.getBytes(StandardCharsets.UTF_8));
        gzip.close();
        return out.toByteArray();
    }
}
