/*
 * Retrofit declarations for plain requests, each sent to a per-call @Url and returning the raw
 * body String: GET with a query map, form-encoded POST with a field map, and POST with a prebuilt
 * RequestBody such as JSON.
 */
package com.example.examination.network;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface JsonApi {

    /**
     * get方式请求
     */
    @GET
    Observable<String> get(@Url String url, @QueryMap Map<String, Object> map);

    /**
     * post方式请求
     */
    @FormUrlEncoded
    @POST
    Observable<String> post(@Url String url, @FieldMap Map<String, Object> map);

    /**
     * post方式请求json
     */
    @POST
    Observable<String> postJson(@Url String url, @Body RequestBody body);


}
