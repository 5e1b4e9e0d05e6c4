/*
 * Sends the app's HTTP calls through one shared Retrofit client and hands the results back through
 * an OnResponseListener. The get, post, JSON-post and upload methods each build an
 * Observable<String> from JsonApi or FileApi and pass it to request. request checks connectivity,
 * runs the call on a new thread and delivers the result on the main thread. Live subscriptions sit
 * in subscriberMap, keyed by url, so cancel can dispose them.
 */
package com.example.examination.network;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.example.examination.App;
import com.example.examination.R;
import com.example.examination.activity.login.LoginActivity;
import com.example.examination.config.ApiConfig;
import com.example.examination.manager.UserInfoManager;
import com.example.examination.model.base.BaseModel;
import com.example.examination.utils.JsonUtils;
import com.example.examination.utils.LogUtils;
import com.example.examination.utils.MediaFileUtils;
import com.example.examination.utils.NetWorkUtils;
import com.example.examination.utils.ToolsUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetrofitManager {
    /**
     * Volatile so that the double-checked locking in getInstance sees a fully built instance from
     * any thread.
     */
    private static volatile RetrofitManager sInstance;
    private Retrofit mRetrofit;
    /**
     * Maps each request url, used as the tag, to its Disposable; a later request to the same url
     * replaces the earlier entry.
     */
    private LinkedHashMap<String, Disposable> subscriberMap = null;

    public static RetrofitManager getInstance() {
        // The unlocked check skips synchronization once the instance exists; the second check
        // inside the lock stops two threads that both saw null from each building one.
        if (sInstance == null) {
            synchronized (RetrofitManager.class) {
                if (sInstance == null) {
                    sInstance = new RetrofitManager();
                }
            }
        }
        return sInstance;
    }

    private RetrofitManager() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(
                message -> LogUtils.d(message))
                .setLevel(HttpLoggingInterceptor.Level.BASIC);

        //增加头部信息
        Interceptor headerInterceptor = chain -> {
                // The token is read on every request, so a login or logout applies to the next
                // call without rebuilding the client; a null or empty token is sent as an empty
                // header value.
                Request request = chain.request()
                        .newBuilder()
                        .addHeader("token", TextUtils.isEmpty(UserInfoManager.getToken()) ? "" : UserInfoManager.getToken())
                        .build();
            return chain.proceed(request);
        };

        OkHttpClient.Builder httpClientBuilder = new OkHttpClient().newBuilder();
        httpClientBuilder.addInterceptor(headerInterceptor);
        // Connect waits at most 15 s (15 * 1000 ms); read and write each allow 20 s.
        httpClientBuilder.connectTimeout(15 * 1000, TimeUnit.MILLISECONDS);
        httpClientBuilder.readTimeout(20 * 1000, TimeUnit.MILLISECONDS);
        httpClientBuilder.writeTimeout(20 * 1000, TimeUnit.MILLISECONDS);

        // Retrofit2后使用build设计模式
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(ApiConfig.API_HOST_URL)
                .client(httpClientBuilder.build())
                //设置非Json数据处理，如String类型
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());

        // Only the scalars converter is registered, so every API method yields the raw body String
        // and JSON parsing happens later, in request.
        mRetrofit = builder.build();

        subscriberMap = new LinkedHashMap<>();
    }


    /**
     * 请求（单个文件上传）
     */
    public <T> void uploadFile(Context context, String url, File file, final OnResponseListener<T> listener) {
        LogUtils.d(url + "   ====>>>>");
        // The media type is looked up from the file name, and the file goes out as one part with
        // form field name "file" and its own name as filename.
        RequestBody requestBody = RequestBody.create(
                MediaType.parse(MediaFileUtils.getMediaType(file.getName())), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);

        uploadRequest(context, url, part, listener);
    }

    /**
     * 请求（多个文件上传）
     */
    public <T> void uploadFile(Context context, String url, List<File> files, final OnResponseListener<T> listener) {
        LogUtils.d(url + "   ====>>>>   ");
        Map<String, RequestBody> map = new HashMap<>();
        if (files.size() > 0) {
            for (int i = 0; i < files.size(); i++) {
                File file = files.get(i);
                // The key becomes the part's Content-Disposition name, so the embedded quotes add
                // a filename: for i = 0 and a.jpg the header reads name="photos0";
                // filename="a.jpg". The index keeps two files with the same name apart in the
                // HashMap.
                map.put(String.format("photos%s\"; filename=\"%s", i, file.getName()),
                        RequestBody.create(MediaType.parse(MediaFileUtils.getMediaType(file.getName())), file));
            }
        }

        uploadRequest(context, url, map, listener);
    }

    /**
     * 请求（字节数组）
     */
    public <T> void uploadFile(Context context, String url, String fileName, byte[] fileByte, final OnResponseListener<T> listener) {
        // Same single-part upload as the File version, but the body comes from bytes in memory.
        RequestBody requestBody = RequestBody.create(
                MediaType.parse(MediaFileUtils.getMediaType(fileName)), fileByte);
        uploadRequest(context, url, MultipartBody.Part.createFormData("file", fileName, requestBody), listener);
    }


    /**
     * 文件上传请求
     */
    private <T> void uploadRequest(Context context, String url, MultipartBody.Part part, final OnResponseListener<T> listener) {
        FileApi fileApi = mRetrofit.create(FileApi.class);
        Observable<String> observable = fileApi.uploadFile(url, part);
        request(context, observable, url, listener);
    }

    /**
     * 文件上传请求
     */
    private <T> void uploadRequest(Context context, String url, Map<String, RequestBody> partMap, final OnResponseListener<T> listener) {
        FileApi fileApi = mRetrofit.create(FileApi.class);
        Observable<String> observable = fileApi.uploadFile(url, partMap);
        request(context, observable, url, listener);
    }

    /**
     * get请求
     */
    public <T> void getRequest(Context context, String url, Map<String, Object> map, final OnResponseListener<T> listener) {
        // The params are logged both through Map.toString and as JSON; a Gson failure is only
        // printed and never stops the request.
        LogUtils.d(url + "   ====>>>>   " + map.toString());
        try {
            LogUtils.d(url + "   json====>>>>   " + new Gson().toJson(map));
        } catch (Exception e) {
            e.printStackTrace();
        }

        JsonApi jsonApi = mRetrofit.create(JsonApi.class);
        Observable<String> observable = jsonApi.get(url, map);
        request(context, observable, url, listener);
    }

    /**
     * post请求
     */
    public <T> void postRequest(Context context, String url, Map<String, Object> map, final OnResponseListener<T> listener) {
        LogUtils.d(url + "   ====>>>>   " + map.toString());
        try {
            LogUtils.d(url + "   json====>>>>   " + new Gson().toJson(map));
        } catch (Exception e) {
            e.printStackTrace();
        }

        JsonApi jsonApi = mRetrofit.create(JsonApi.class);
        Observable<String> observable = jsonApi.post(url, map);
        request(context, observable, url, listener);
    }

    /**
     * post请求json
     */
    public <T> void postRequestJson(Context context, String url, String json, final OnResponseListener<T> listener) {
        LogUtils.d(url + "   ====>>>>   " + json.toString());
        try {
            LogUtils.d(url + "   json====>>>>   " + new Gson().toJson(json));
        } catch (Exception e) {
            e.printStackTrace();
        }

        JsonApi jsonApi = mRetrofit.create(JsonApi.class);
        // The json text is sent unchanged as the body, with media type application/json;
        // charset=utf-8.
        Observable<String> observable = jsonApi.postJson(url, RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), json));
        request(context, observable, url, listener);
    }


    /**
     * 接口请求发送
     */
    private <T> void request(final Context context, Observable<String> observable, final String tag, final OnResponseListener<T> listener) {
        // Connectivity is checked before subscribing; with no network the observable is never
        // subscribed and only onNoNetwork fires, on the calling thread.
        if (NetWorkUtils.isNetworkConnected(App.getContext())) {
            Observer<String> observer = new Observer<String>() {
                @Override
                public void onSubscribe(Disposable d) {
                    subscriberMap.put(tag, d);
                }

                @Override
                public void onNext(String result) {
                    LogUtils.d(tag + "   ====>>>>   " + result);
                    // The listener subtype picks the result form: an OnJsonResponseListener gets
                    // the body parsed by JsonUtils, an OnStringResponseListener gets the raw
                    // String, and any other listener gets no onResult.
                    if (listener instanceof OnJsonResponseListener) {
                        try {
                            // onResult runs before the re-login check, so the caller still
                            // receives the parsed model when a re-login starts.
                            Object t = JsonUtils.fromJson(result, (OnJsonResponseListener) listener);
                            ((OnResponseListener) listener).onResult(t);

                            // A BaseModel with callbackCode "login" logs the user out and opens
                            // LoginActivity for result with key_from 1, except on the
                            // ModifyPassword url; context must be an Activity here because of the
                            // cast.
                            if (t instanceof BaseModel) {
                                BaseModel baseModel = (BaseModel) t;
                                // 登录失效时重新登录（修改密码接口除外）
                                if ("login".equals(baseModel.getCallbackCode())
                                        && !tag.contains("api/Member/ModifyPassword")) {
                                    ToolsUtils.logout();
                                    ((Activity) context).startActivityForResult(new Intent(context, LoginActivity.class)
                                                    .putExtra("key_from", 1)
                                            , LoginActivity.RELOGIN_REQUEST_CODE);
                                }
                            }
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                            // A body that cannot be parsed as JSON is reported through onError
                            // with the string-resource message and never reaches onResult.
                            listener.onError(App.getContext().getString(R.string.error_analysis_json_message));
                        }
                    } else if (listener instanceof OnStringResponseListener) {
                        ((OnStringResponseListener) listener).onResult(result);
                    }
                }


                @Override
                public void onError(Throwable e) {
                    // The subscription has ended, so its entry is dropped; the Throwable message,
                    // which can be null, is passed to the listener.
                    subscriberMap.remove(tag);
                    LogUtils.d(tag + "   ====>>>>   " + e.getMessage());
                    listener.onError(e.getMessage());
                }

                @Override
                public void onComplete() {
                    subscriberMap.remove(tag);
                }
            };

            // onNext, onError and onComplete, and therefore the listener callbacks, run on the
            // Android main thread.
            observable.subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);
        } else {
            listener.onNoNetwork();
        }
    }

    /**
     * 取消请求
     */
    public void cancel(String tag) {
        // An unknown tag returns at once; a live disposable is disposed and its entry removed, so
        // no further onNext or onError reaches the listener.
        if (!subscriberMap.containsKey(tag)) return;
        Disposable disposable = subscriberMap.get(tag);
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            subscriberMap.remove(tag);
        }
    }
}
