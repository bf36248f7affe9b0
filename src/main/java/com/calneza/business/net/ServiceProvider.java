/*
 * Builds shared Retrofit instances once, when the class loads, and hands out API service proxies
 * from them. All of them share one base URL and the RxJava call adapter. rxRetrofit parses JSON
 * with Gson, while the others return raw strings through the scalars converter. proxyRetrofit can
 * be rebuilt later through initProxyRetrofit, so its proxy choice follows the current preference.
 */
package com.calneza.business.net;

import com.facebook.stetho.Stetho;
import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.calneza.business.AppState;
import com.calneza.business.common.tip.Prefs;

import java.net.Proxy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class ServiceProvider {
    private static Map<Integer, Retrofit> serviceCache = new ConcurrentHashMap<>();
    /**
     * Replaced on each initProxyRetrofit call; services created earlier keep the old client.
     */
    private static Retrofit proxyRetrofit;
    private static Retrofit rxRetrofit;
    private static Retrofit converterRetrofit;
    private static Retrofit interceptorRetrofit;


    static {
        OkHttpClient commonClient;
        OkHttpClient okHttpClient;
        // Checked only here, so starting the SDK after this class loads adds no logging or Stetho
        // to these clients.
        if (AppState.isSdkStarted()) {
            Stetho.initializeWithDefaults(AppState.getContext());
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            // BODY logs the headers and full bodies of every request and response made through
            // these clients.
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            // Stetho is a network interceptor, so it sees requests as sent on the wire, after
            // redirects and added headers.
            commonClient = new OkHttpClient.Builder().connectTimeout(15000L, TimeUnit.MILLISECONDS).addInterceptor(loggingInterceptor).addNetworkInterceptor(new StethoInterceptor()).readTimeout(15000L, TimeUnit.MILLISECONDS).build();
            // This client differs from commonClient only by the extra interceptor, and only
            // interceptorRetrofit uses it.
            okHttpClient = new OkHttpClient.Builder().connectTimeout(15000L, TimeUnit.MILLISECONDS).addInterceptor(loggingInterceptor).addInterceptor(new HttpLoggingInterceptor()).addNetworkInterceptor(new StethoInterceptor()).readTimeout(15000L, TimeUnit.MILLISECONDS).build();

        } else {
            commonClient = new OkHttpClient.Builder().connectTimeout(15000L, TimeUnit.MILLISECONDS).readTimeout(15000L, TimeUnit.MILLISECONDS).build();
            okHttpClient = new OkHttpClient.Builder().connectTimeout(15000L, TimeUnit.MILLISECONDS).addInterceptor(new HttpLoggingInterceptor()).readTimeout(15000L, TimeUnit.MILLISECONDS).build();
        }
        // Gson converts JSON bodies into typed objects.
        Retrofit.Builder rxBuilder = new Retrofit.Builder();
        rxBuilder.baseUrl("https://api.example/");
        rxBuilder.client(commonClient);
        rxBuilder.addConverterFactory(GsonConverterFactory.create());
        rxBuilder.addCallAdapterFactory(RxJavaCallAdapterFactory.create());

        rxRetrofit = rxBuilder.build();

        // Same client as rxRetrofit, with the scalars converter for endpoints that return plain
        // strings.
        Retrofit.Builder converterBuilder = new Retrofit.Builder();
        converterBuilder.baseUrl("https://api.example/");
        converterBuilder.client(commonClient);
        converterBuilder.addConverterFactory(ScalarsConverterFactory.create());
        converterBuilder.addCallAdapterFactory(RxJavaCallAdapterFactory.create());

        converterRetrofit = converterBuilder.build();

        Retrofit.Builder interceptorBuilder = new Retrofit.Builder();
        interceptorBuilder.baseUrl("https://api.example/");
        interceptorBuilder.client(okHttpClient);
        interceptorBuilder.addConverterFactory(ScalarsConverterFactory.create());
        interceptorBuilder.addCallAdapterFactory(RxJavaCallAdapterFactory.create());
        interceptorRetrofit = interceptorBuilder.build();

        // Runs last, reading Prefs and AppState during class loading, so proxyRetrofit exists
        // before any create call.
        initProxyRetrofit();
    }

    /**
     * Public so it can run again after AllowProxy changes; the first two branches build identical
     * clients that use the default proxy selection.
     */
    public static void initProxyRetrofit() {
        OkHttpClient okHttpClient;
        // The system proxy is bypassed unless the preference or the app state allows it
        if (Prefs.getBoolean("AllowProxy", false)) {
            okHttpClient = new OkHttpClient.Builder().connectTimeout(15000L, TimeUnit.MILLISECONDS).readTimeout(15000L, TimeUnit.MILLISECONDS).build();
        } else if (AppState.isSdkStarted() || AppState.isDebugEnabled()) {
            okHttpClient = new OkHttpClient.Builder().connectTimeout(15000L, TimeUnit.MILLISECONDS).readTimeout(15000L, TimeUnit.MILLISECONDS).build();
        } else {
            // NO_PROXY forces a direct connection even when the device has a proxy configured.
            okHttpClient = new OkHttpClient.Builder().connectTimeout(15000L, TimeUnit.MILLISECONDS).readTimeout(15000L, TimeUnit.MILLISECONDS).proxy(Proxy.NO_PROXY).build();
        }
        Retrofit.Builder proxyBuilder = new Retrofit.Builder();
        proxyBuilder.baseUrl("https://api.example/");
        proxyBuilder.client(okHttpClient);
        proxyBuilder.addConverterFactory(ScalarsConverterFactory.create());
        proxyBuilder.addCallAdapterFactory(RxJavaCallAdapterFactory.create());
        proxyRetrofit = proxyBuilder.build();
    }


    public static <S> S createProxyService(Class<S> serviceClass) {
        return proxyRetrofit.create(serviceClass);
    }

    /**
     * LibraryDownloader.downloadFile uses this service and runs its call synchronously with
     * execute().
     */
    public static <S> S createRxService(Class<S> serviceClass) {
        return rxRetrofit.create(serviceClass);
    }

    public static <S> S createConverterService(Class<S> serviceClass) {
        return converterRetrofit.create(serviceClass);
    }

    public static <S> S createInterceptorService(Class<S> serviceClass) {
        return interceptorRetrofit.create(serviceClass);
    }
}
