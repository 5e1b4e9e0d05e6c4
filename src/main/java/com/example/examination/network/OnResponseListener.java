package com.example.examination.network;

/**
 * 网络请求相应接口
 *
 * @param <T> 响应字符串数据对象
 */
public interface OnResponseListener<T> {
    /**
     * 没有网络
     */
    void onNoNetwork();

    /**
     * 请求出错
     */
    void onError(String msg);

    /**
     * 请求成功，json解析后的字符串或对象
     */
    void onResult(T t);
}
