/*
 * Retrofit interface in which each method takes the full target through @Url, so callers choose
 * the endpoint for every request. The rx methods emit the reply body as a String, which requires a
 * converter that can produce String; get returns a raw Call.
 */
package com.calneza.business.net;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;
import rx.Observable;

public interface ApiService {

    @GET
    Call<ResponseBody> get(@Url String url);

    @GET
    Observable<String> rxGetQuery(@Url String url, @QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST
    Observable<String> rxPostForm(@Url String url, @FieldMap Map<String, String> params);

    @POST
    Observable<String> rxPostBody(@Url String url, @Body RequestBody body);

    /**
     * The header only declares gzip, so the body must already be compressed by the caller.
     */
    @Headers("Content-Encoding: gzip")
    @POST
    Observable<String> rxPostGzip(@Url String url, @Body RequestBody body);
}
