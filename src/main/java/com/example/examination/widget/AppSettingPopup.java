/*
 * Centered settings menu popup. The agreement and privacy entries close the popup and open
 * ConsultationWebViewActivity directly, with the same title and type extras used elsewhere. The
 * about-us and logout entries are debounced and report an int code to the caller's
 * OnSelectListener, which decides what to do.
 */
package com.example.examination.widget;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ClickUtils;
import com.example.examination.R;
import com.example.examination.activity.me.ConsultationWebViewActivity;
import com.lxj.xpopup.core.CenterPopupView;

public class AppSettingPopup extends CenterPopupView {

    private OnSelectListener listener;

    /**
     * Code 0 means about us, and code 1 means logout, as sent by clickListener below.
     */
    public interface OnSelectListener {
        void onSelect(int code);
    }

    public AppSettingPopup(Context context, OnSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_app_setting;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tv_about_us = findViewById(R.id.tv_about_us);
        TextView tv_logout = findViewById(R.id.tv_logout);
        TextView tv_agreement = findViewById(R.id.tv_agreement);
        TextView tv_privacy_policy = findViewById(R.id.tv_privacy_policy);
        // Dismisses before starting the activity, so the popup is gone when the user comes back.
        tv_agreement.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                getContext().startActivity(new Intent(getContext(), ConsultationWebViewActivity.class).putExtra("title", "用户协议").putExtra("type", "registagree"));
            }
        });
        tv_privacy_policy.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                getContext().startActivity(new Intent(getContext(), ConsultationWebViewActivity.class).putExtra("title", "隐私政策").putExtra("type", "secret"));
            }
        });
        // Single debouncing ignores rapid repeat taps, so one press cannot report logout twice.
        ClickUtils.applySingleDebouncing(new View[]{
                tv_about_us,
                tv_logout,
        }, clickListener);
    }

    /**
     * The popup closes only when a listener is set, so with a null listener these two entries
     * leave it open.
     */
    private final View.OnClickListener clickListener = view -> {
        int id = view.getId();
        if (id == R.id.tv_about_us) {
            if (listener != null) {
                listener.onSelect(0);
                dismiss();
            }
        } else if (id == R.id.tv_logout) {
            if (listener != null) {
                listener.onSelect(1);
                dismiss();
            }
        }
    };
}
