/*
 * Retrofit declarations for multipart POST uploads, each sent to a URL passed per call through
 * @Url and returning the raw body as an Observable String. The map form sends several named parts
 * and the Part form sends one prepared file part.
 */
package com.example.examination.network;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Url;

public interface FileApi {
    /**
     * 文件上传（多文件）
     */
    @Multipart
    @POST
    Observable<String> uploadFile(@Url String url, @PartMap Map<String, RequestBody> map);

    /**
     * 文件上传（一个文件）
     */
    @Multipart
    @POST
    Observable<String> uploadFile(@Url String url, @Part MultipartBody.Part file);
}
