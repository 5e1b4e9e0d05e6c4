/*
 * Builds four full-window popups from layouts: a sort menu, a filter panel, an advert dialog and a
 * settings menu. Each method inflates its layout, wraps it in a new SupportPopupWindow, wires
 * click listeners and shows it, either dropped below an anchor view or centred on screen. Nothing
 * is shared between calls, so every call makes a fresh window. Menu items always dismiss the
 * window before running the caller's callback, and tapping the root layout closes the menu with no
 * callback.
 */
package com.example.examination.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.examination.R;
import com.example.examination.activity.UniversalWebViewActivity;
import com.example.examination.activity.home.ExamListActivity;
import com.example.examination.activity.me.WebDetailsActivity;
import com.example.examination.fragment.MyFragment;
import com.example.examination.widget.SupportPopupWindow;
import com.hyphenate.helpdesk.easeui.util.ImageLoadUtils;

/**
 * PopuWindow 工具
 */
@SuppressWarnings("deprecation")
public class PopupWindowsUtils {
    /**
     * 筛选排序 窗口
     *
     * @param context 上下文
     */
    public static void showCapacitySortWindows(
            Context context, LinearLayout showView, final ExamListActivity.FilterOnCallBack callBack) {
        View popupView = LayoutInflater.from(context).inflate(R.layout.popup_capacity_sort, null);
        LinearLayout rootLayout = popupView.findViewById(R.id.root_layout);
        TextView zhongheSortTV = popupView.findViewById(R.id.tv_zhonghe_sort);
        TextView jiaGeShengXuSortTV = popupView.findViewById(R.id.tv_jiageshengxu_sort);
        TextView jiaGeJiangXuSortTV = popupView.findViewById(R.id.tv_jiagejiangxu_sort);
        // Width and height of -1 equal ViewGroup.LayoutParams.MATCH_PARENT, and the last argument
        // makes the window focusable, so the popup covers the area below the anchor and takes
        // touches there.
        SupportPopupWindow popupWindow = new SupportPopupWindow(popupView, -1, -1, true);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // 这里需要给它一个背景，否则点击外部不会消失。
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);

        // root_layout is the popup's background area, so a tap not consumed by a menu item lands
        // here and simply closes the menu.
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        zhongheSortTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismiss comes first so the menu is already gone when the callback runs; if the
                // callback opens another screen, the popup is not left behind on top of it.
                popupWindow.dismiss();
                // callBack is not null-checked; a null callback only fails here, when the item is
                // tapped, not when the window is shown.
                callBack.OnComprehensive();
            }
        });

        jiaGeShengXuSortTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                callBack.OnPriceUp();
            }
        });

        jiaGeJiangXuSortTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                callBack.OnPriceDown();
            }
        });

        // The popup is placed directly under showView.
        popupWindow.showAsDropDown(showView);
    }

    /**
     * 筛选条件 弹窗
     * @param context
     * @param showView
     */
    public static void showFiltrateWindows(
            Context context, LinearLayout showView) {
        View popupView = LayoutInflater.from(context).inflate(R.layout.popup_filtrate, null);
        LinearLayout rootLayout = popupView.findViewById(R.id.root_layout);
        SupportPopupWindow popupWindow = new SupportPopupWindow(popupView, -1, -1, true);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // 这里需要给它一个背景，否则点击外部不会消失。
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);

        // This panel has no item listeners; tapping its root is the only action wired here, and it
        // closes the window.
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        popupWindow.showAsDropDown(showView);
    }
    /**
     * 广告 窗口
     *
     * @param context 上下文
     */
    public static void showAdvertWindows(final Context context, LinearLayout showView, String title, String content, String imageUrl, final String contentType, final String contentUrl) {
        View popupView = LayoutInflater.from(context).inflate(R.layout.popup_advert, null);
        ImageView closeIv = popupView.findViewById(R.id.iv_close);
        ImageView advanceIv = popupView.findViewById(R.id.iv_advance);
        FrameLayout advanceLayout = popupView.findViewById(R.id.advance_ll);
        TextView titleTV = popupView.findViewById(R.id.tv_title);
        TextView contentTV = popupView.findViewById(R.id.tv_content);
        titleTV.setText(title);
        contentTV.setText(content);
        // ImageLoadUtils loads the advert image from imageUrl into advanceIv; title and content
        // are set above before the window is shown.
        ImageLoadUtils.showImage(advanceIv,imageUrl);

        // Built non-focusable and then made focusable by setFocusable(true) below, so the end
        // result matches the other popups.
        final SupportPopupWindow popupWindow = new SupportPopupWindow(popupView,-1, -1, false);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        // Routes by contentType: "url" opens contentUrl in UniversalWebViewActivity, and "txt"
        // passes contentUrl as text in ConsultationDesc to WebDetailsActivity. equals is called on
        // the literal, so a null contentType matches neither. Any other type, or an empty
        // contentUrl such as type "url" with "", does nothing. Unlike the menus, the popup is not
        // dismissed here; only closeIv closes it.
        advanceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //链接类型
                if ("url".equals(contentType)&&!TextUtils.isEmpty(contentUrl)) {
                    context.startActivity(new Intent(context, UniversalWebViewActivity.class)
                            .putExtra("title", "详情")
                            .putExtra("url",contentUrl));
                } else if ("txt".equals(contentType)&&!TextUtils.isEmpty(contentUrl)) {
                    context.startActivity(new Intent(context, WebDetailsActivity.class)
                            .putExtra("ConsultationDesc", contentUrl)
                            .putExtra("Title", "详情"));
                }

            }
        });
        // Centred with zero offset; showView only provides the window to attach to, not a
        // position.
        popupWindow.showAtLocation(showView, Gravity.CENTER, 0, 0);
    }

    /**
     * 设置 窗口
     *
     * @param context 上下文
     * @param callBack      回调
     */
    public static void showSettingsWindows(
            Context context, ImageView showView, final MyFragment.SettingOnCallBack callBack ) {
        View popupView = LayoutInflater.from(context).inflate(R.layout.popup_settings, null);
        LinearLayout rootLayout = popupView.findViewById(R.id.root_layout);
        TextView aboutUsTV = popupView.findViewById(R.id.tv_about_us);
        TextView logoutTV = popupView.findViewById(R.id.tv_logout);
        SupportPopupWindow popupWindow = new SupportPopupWindow(popupView, -1, -1, true);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // 这里需要给它一个背景，否则点击外部不会消失。
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);

        // As in the other menus, a tap on the background closes the menu without calling back.
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        aboutUsTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                callBack.OnAboutUs();
            }
        });

        logoutTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing first means the about or logout handler never runs with this menu still
                // open.
                popupWindow.dismiss();
                callBack.OnLogout();
            }
        });

        popupWindow.showAsDropDown(showView);
    }
}
