/*
 * Reports failures the same way as the JSON listener, but hands the reply to onResult as the
 * unparsed string. Subclasses may override the failure callbacks, as BackgroundService does to log
 * instead of showing a toast.
 */
package com.example.examination.network;

import android.text.TextUtils;

import com.example.examination.R;
import com.example.examination.utils.ToastUtils;

/**
 * 网络请求响应（响应字符串原样返回）
 */
public abstract class OnStringResponseListener implements OnResponseListener<String> {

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
