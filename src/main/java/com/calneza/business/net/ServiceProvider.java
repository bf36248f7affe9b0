package com.calneza.business.net;

import com.facebook.stetho.Stetho;
import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.calneza.business.AppState;
import com.calneza.business.common.tip.Prefs;
import com.calneza.lib.b.w;
import com.calneza.lib.retrofit2.interceptor.HttpLoggingInterceptor;

import java.net.Proxy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Holds the shared service factories, built once on first class load. Only proxyRetrofit can be
 * rebuilt later, by calling initProxyRetrofit.
 */
public class ServiceProvider {
    private static Map<Integer, w> serviceCache = new ConcurrentHashMap<>();
    private static w proxyRetrofit;
    private static w rxRetrofit;
    private static w converterRetrofit;
    private static w interceptorRetrofit;


    static {
        OkHttpClient commonClient;
        OkHttpClient okHttpClient;
        // With the SDK started, both clients also log full bodies and pass through Stetho.
        // Otherwise they keep only the 15-second connect and read timeouts.
        if (AppState.isSdkStarted()) {
            Stetho.initializeWithDefaults(AppState.getContext());
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.a(HttpLoggingInterceptor.Level.BODY);
            commonClient = new OkHttpClient.Builder().connectTimeout(15000L, TimeUnit.MILLISECONDS).addInterceptor(loggingInterceptor).addNetworkInterceptor(new StethoInterceptor()).readTimeout(15000L, TimeUnit.MILLISECONDS).build();
            // This client differs from commonClient only by the extra a_2 interceptor, and only
            // interceptorRetrofit uses it.
            okHttpClient = new OkHttpClient.Builder().connectTimeout(15000L, TimeUnit.MILLISECONDS).addInterceptor(loggingInterceptor).addInterceptor(new com.calneza.lib.retrofit2.interceptor.a_2()).addNetworkInterceptor(new StethoInterceptor()).readTimeout(15000L, TimeUnit.MILLISECONDS).build();

        } else {
            commonClient = new OkHttpClient.Builder().connectTimeout(15000L, TimeUnit.MILLISECONDS).readTimeout(15000L, TimeUnit.MILLISECONDS).build();
            okHttpClient = new OkHttpClient.Builder().connectTimeout(15000L, TimeUnit.MILLISECONDS).addInterceptor(new com.calneza.lib.retrofit2.interceptor.a_2()).readTimeout(15000L, TimeUnit.MILLISECONDS).build();
        }
        // All factories share the base URL and the adapter. rxRetrofit differs by converter,
        // interceptorRetrofit by client.
        w.a_2 rxBuilder = new w.a_2();
        rxBuilder.a("https://api.example/");
        rxBuilder.a(commonClient);
        rxBuilder.a(com.calneza.lib.b.a.a.a_2.a());
        rxBuilder.a(com.calneza.lib.retrofit2.adapter.rxjava.e.a());

        rxRetrofit = rxBuilder.a();

        w.a_2 converterBuilder = new w.a_2();
        converterBuilder.a("https://api.example/");
        converterBuilder.a(commonClient);
        converterBuilder.a(new com.calneza.lib.b.a.b.c_2());
        converterBuilder.a(com.calneza.lib.retrofit2.adapter.rxjava.e.a());

        converterRetrofit = converterBuilder.a();

        w.a_2 interceptorBuilder = new w.a_2();
        interceptorBuilder.a("https://api.example/");
        interceptorBuilder.a(okHttpClient);
        interceptorBuilder.a(new com.calneza.lib.b.a.b.c_2());
        interceptorBuilder.a(com.calneza.lib.retrofit2.adapter.rxjava.e.a());
        interceptorRetrofit = interceptorBuilder.a();

        // Built last, through the same method a later rebuild uses, so both paths apply the same
        // proxy rules.
        initProxyRetrofit();
    }

    /**
     * Rebuilds proxyRetrofit from the current "AllowProxy" preference and app state. Call it again
     * after that preference changes so that later createProxyService calls use the new client.
     */
    public static void initProxyRetrofit() {
        OkHttpClient okHttpClient;
        // The system proxy is bypassed unless the preference or the app state allows it
        if (Prefs.getBoolean2("AllowProxy", false)) {
            okHttpClient = new OkHttpClient.Builder().connectTimeout(15000L, TimeUnit.MILLISECONDS).readTimeout(15000L, TimeUnit.MILLISECONDS).build();
        } else if (AppState.isSdkStarted() || AppState.isDebugEnabled()) {
            okHttpClient = new OkHttpClient.Builder().connectTimeout(15000L, TimeUnit.MILLISECONDS).readTimeout(15000L, TimeUnit.MILLISECONDS).build();
        } else {
            // The first two branches build identical clients. Only this fallback pins
            // Proxy.NO_PROXY.
            okHttpClient = new OkHttpClient.Builder().connectTimeout(15000L, TimeUnit.MILLISECONDS).readTimeout(15000L, TimeUnit.MILLISECONDS).proxy(Proxy.NO_PROXY).build();
        }
        w.a_2 proxyBuilder = new w.a_2();
        proxyBuilder.a("https://api.example/");
        proxyBuilder.a(okHttpClient);
        proxyBuilder.a(new com.calneza.lib.b.a.b.c_2());
        proxyBuilder.a(com.calneza.lib.retrofit2.adapter.rxjava.e.a());
        proxyRetrofit = proxyBuilder.a();
    }


    /**
     * The field is read at call time, so a call made after initProxyRetrofit uses the rebuilt
     * factory.
     */
    public static <S> S createProxyService(Class<S> serviceClass) {
        return proxyRetrofit.a(serviceClass);
    }

    public static <S> S createRxService(Class<S> serviceClass) {
        return rxRetrofit.a(serviceClass);
    }

    public static <S> S createConverterService(Class<S> serviceClass) {
        return converterRetrofit.a(serviceClass);
    }

    public static <S> S createInterceptorService(Class<S> serviceClass) {
        return interceptorRetrofit.a(serviceClass);
    }
}
