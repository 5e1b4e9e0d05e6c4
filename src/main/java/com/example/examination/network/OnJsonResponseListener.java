/*
 * Gives callbacks whose replies are parsed from JSON a default way to report failure. No network
 * shows the shared toast; an error shows the server's message, or the generic loading-failed text
 * when it is null or empty. Subclasses still have to supply onResult.
 */
package com.example.examination.network;

import android.text.TextUtils;

import com.example.examination.R;
import com.example.examination.utils.ToastUtils;

/**
 * 网络请求响应（json解析为对象）
 * 备注：以匿名子类使用，JsonUtils 按子类的泛型参数解析响应
 *
 * @param <T> 响应的数据对象
 */
public abstract class OnJsonResponseListener<T> implements OnResponseListener<T> {

    @Override
    public void onNoNetwork() {
        ToastUtils.showNoNetworkToast();
    }

    /**
     * 请求出错时提示错误信息（没有信息时提示加载失败）
     */
    @Override
    public void onError(String msg) {
        if (TextUtils.isEmpty(msg)) {
            ToastUtils.showToast(R.string.loading_fail);
        } else {
            ToastUtils.showToast(msg);
        }
    }
}
