package com.example.examination.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;

import com.example.examination.activity.login.LoginActivity;
import com.example.examination.manager.MJavascriptInterface;
import com.example.examination.manager.MyWebViewClient;
import com.example.examination.manager.UserInfoManager;

/**
 * 常用工具
 */
public final class ToolsUtils {

    /**
     * 退出登录：清除本地保存的用户信息
     */
    public static void logout() {
        UserInfoManager.clear();
    }

    /**
     * 是否已登录，未登录时打开登录页（requestCode 666，登录成功返回 777）
     */
    public static boolean isLogin(Activity activity) {
        if (TextUtils.isEmpty(UserInfoManager.getToken())) {
            activity.startActivityForResult(new Intent(activity, LoginActivity.class)
                    .putExtra(LoginActivity.KEY_FROM, 1), LoginActivity.RELOGIN_REQUEST_CODE);
            return false;
        }
        return true;
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 隐藏软键盘
     */
    public static void hideInput(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * WebView 字号（题目字体设置 font_size：小/中/大）
     */
    public static void setWebViewTextSize(WebView webView) {
        webView.getSettings().setDefaultFontSize(FontConfigUtils.webFontSize());
    }

    /**
     * WebView 中的图片点击查看
     * Registers the "imagelistener" interface with the html's image urls and the client that
     * hooks the images up once the page has loaded. The caller loads the html itself.
     *
     * @param html 将要加载的html内容
     */
    public static void webViewPictureBrowser(Activity activity, WebView webView, String html) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new MJavascriptInterface(activity, StringUtils.returnImageUrlsFromHtml(html)), "imagelistener");
        webView.setWebViewClient(new MyWebViewClient());
    }
}
