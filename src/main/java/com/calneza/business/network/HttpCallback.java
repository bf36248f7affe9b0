package com.calneza.business.network;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Typed result of ApiClient.request. responseType is the type argument the subclass gives, so
 * "data" is handed over as a String or parsed into that type.
 */
public abstract class HttpCallback<T> {
    public final Type responseType;

    public HttpCallback() {
        Type superclass = getClass().getGenericSuperclass();
        if (superclass instanceof ParameterizedType) {
            responseType = ((ParameterizedType) superclass).getActualTypeArguments()[0];
        } else {
            responseType = String.class;
        }
    }

    public abstract void onSuccess(T result);

    public abstract void onFailure(String code, String msg);
}
