/*
 * After every page load, turns on JavaScript and runs an inline script that gives each img element
 * a click handler calling imagelistener.openImage with that image's src.
 */
package com.example.examination.manager;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 页面加载完成后给所有图片添加点击事件，点击时调用 js 对象 "imagelistener" 的 openImage（见 MJavascriptInterface）
 */
public class MyWebViewClient extends WebViewClient {

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Enabled before loadUrl, since the javascript: URL runs only with JavaScript on.
        view.getSettings().setJavaScriptEnabled(true);
        view.loadUrl("javascript:(function(){"
                + "var objs = document.getElementsByTagName(\"img\");"
                + "for(var i=0;i<objs.length;i++){"
                + "objs[i].onclick=function(){window.imagelistener.openImage(this.src);};"
                + "}})()");
    }
}
