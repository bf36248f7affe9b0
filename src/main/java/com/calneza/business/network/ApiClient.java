/*
 * Per-instance wrapper that allows one outstanding request at a time and hands it to the net
 * package's ApiClient.postPhpOnce, with a RequestResultHandler that later clears the flag.
 */
package com.calneza.business.network;

import java.util.Map;

/**
 * 通用请求框架
 */
public class ApiClient {

    boolean requestInFlight;
    boolean active;

    public ApiClient() {
        requestInFlight = false;
        active = true;
    }

    /**
     * 核心请求方法: 上一个请求未返回时忽略新请求
     *
     * @param url    请求路径
     * @param params 请求参数Map
     * @param callback 成功/失败回调
     */
    public <T> void request(final String url, final Map<String, String> params,
                            final HttpCallback<T> callback) {

        // A call made while another is pending returns without ever invoking its callback.
        if (this.requestInFlight) {
            return;
        }

        this.requestInFlight = true;
        this.active = true;
        com.calneza.business.net.ApiClient.postPhpOnce(url, params, new RequestResultHandler(this, callback, url, params));
    }
}
