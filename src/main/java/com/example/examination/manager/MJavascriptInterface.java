package com.example.examination.manager;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;

/**
 * WebView 图片点击（js 对象名 "imagelistener"，MyWebViewClient 给每张图片挂上 openImage）
 */
public class MJavascriptInterface {
    private final Activity activity;

    /**
     * @param imageUrls 页面中所有图片的地址（StringUtils.returnImageUrlsFromHtml）；the tapped
     *                  image's own src is what openImage receives and opens
     */
    public MJavascriptInterface(Activity activity, String[] imageUrls) {
        this.activity = activity;
    }

    /**
     * 查看被点击的图片（交给系统中能打开该地址的应用）
     *
     * @param img 被点击图片的地址
     */
    @JavascriptInterface
    public void openImage(String img) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(img)));
        } catch (ActivityNotFoundException e) {
            // 没有能打开该地址的应用，忽略此次点击
        }
    }
}
