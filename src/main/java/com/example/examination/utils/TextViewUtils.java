/*
 * Shows HTML in a transparent WebView after rewriting tables, cells and images to fit narrow
 * screens, and strips line feeds from strings.
 */
package com.example.examination.utils;

import android.text.TextUtils;
import android.webkit.WebView;

import java.util.regex.Pattern;

/**
 * TextView 工具
 */
public class TextViewUtils {
    /**
     * 加载文本内容
     *
     * @param string 文本内容
     * @param webView 展示内容布局
     */
    public static void setTextFromHtml(final String string, WebView webView){
        // 0 is fully transparent, and the alpha of any background drawable is also cleared.
        webView.setBackgroundColor(0);
        if (webView.getBackground() != null) {
            webView.getBackground().setAlpha(0);
        }
        if(!TextUtils.isEmpty(string)){
            // Null base URL; empty or null text leaves the WebView as is.
            webView.loadDataWithBaseURL(null, getNewContent(string), "text/html", "utf-8", null);
        }
    }

    private static String getNewContent(String htmltext){
        String content ="";
        //移动端表格自适应
        content = htmltext.replaceAll("<table ", "<table style=\"table-layout:fixed; max-width:100%;\" ");
        //移动端表格文字自动换行
        content = content.replaceAll("<td", "<td style=\"word-wrap:break-word; word-break:break-all;\" ");
        //移动端图片自适应
        content = content.replaceAll("<img", "<img  style=\"max-width:100%\" ");
        //移动端小程序去除文字缩进
        content = content.replaceAll("text-indent:\\s*[0-9]{1,3}.{0,1}[0-9]*\\s*pt","");

        return content;
    }

    /**
     * 去掉换行符
     * @param src
     * @return
     */
    public static String replaceBlank(String src) {
        // Only "\n" is removed, so "\r\n" becomes "\r"; null returns "".
        return src == null ? "" : Pattern.compile("\n").matcher(src).replaceAll("");
    }
}
