/*
 * Attached popup for picking a small, medium or large font size. It marks the current choice by
 * reading the int stored under font_size, with medium as the default. On a tap it reports the
 * index to the listener, recolors the options and closes after a short delay.
 */
package com.example.examination.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.SPUtils;
import com.example.examination.R;
import com.lxj.xpopup.core.AttachPopupView;

import java.util.ArrayList;
import java.util.List;

public class FontSettingPopup extends AttachPopupView {


    /**
     * Holds the small, medium and large views in that order, so a view's position equals the index
     * sent to onSelect.
     */
    private final List<TextView> tvs = new ArrayList<>();

    public interface SelectListener {
        void onSelect(int index);
    }

    private final SelectListener listener;

    public FontSettingPopup(Context context, SelectListener listener) {
        super(context);
        this.listener = listener;

    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Cleared before refilling, so the list holds exactly three views in index order.
        tvs.clear();
        TextView tv_s = findViewById(R.id.tv_s);
        TextView tv_m = findViewById(R.id.tv_m);
        TextView tv_b = findViewById(R.id.tv_b);
        tvs.add(tv_s);
        tvs.add(tv_m);
        tvs.add(tv_b);
        ClickUtils.applySingleDebouncing(new View[]{tv_s, tv_m, tv_b}, view -> {
            int id = view.getId();
            if (id == R.id.tv_b) {
                if (listener != null) {
                    listener.onSelect(2);
                }
                delayResetTv(2);
            } else if (id == R.id.tv_m) {
                if (listener != null) {
                    listener.onSelect(1);
                }
                delayResetTv(1);
            } else if (id == R.id.tv_s) {
                if (listener != null) {
                    listener.onSelect(0);
                }
                delayResetTv(0);
            }
        });
        // Without a saved value, index 1 (medium) is highlighted. This popup only reads the key
        // and leaves storing the choice to others.
        resetTv(SPUtils.getInstance().getInt("font_size", 1));
    }

    /**
     * Colors the view at index blue and the others dark. An index outside 0 to 2 leaves all three
     * dark.
     */
    private void resetTv(int index) {
        if (tvs.isEmpty()) {
            return;
        }
        for (int i = 0; i < tvs.size(); i++) {
            tvs.get(i).setTextColor(Color.parseColor(i == index ? "#1D70F8" : "#1A1C20"));
        }
    }

    /**
     * The no-arg Handler posts to the current thread's looper. After 500 ms it shows the new
     * selection and then dismisses the popup, so the user briefly sees the change.
     */
    private void delayResetTv(int index) {
        new Handler().postDelayed(() -> {
            resetTv(index);
            dismiss();
        }, 500);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_font_setting;
    }

}
