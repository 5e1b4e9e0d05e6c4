/*
 * Popup that shows a WeChat ID and offers a debounced copy button. The button passes that ID to
 * the caller's OnCopyListener, then closes the popup. The copying itself is left to the caller.
 */
package com.example.examination.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.example.examination.R;
import com.lxj.xpopup.core.CenterPopupView;

import java.text.MessageFormat;

public class AssistantPopup extends CenterPopupView {
    private final OnCopyListener listener;
    /**
     * Shown in tv_wx and passed unchanged to onCopy.
     */
    private final String wx;

    public interface OnCopyListener {
        void onCopy(String wx); //复制微信号
    }

    public AssistantPopup(Context context, String wx, OnCopyListener listener) {
        super(context);
        this.listener = listener;
        this.wx = wx;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_assistant;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        View tv_copy = findViewById(R.id.tv_copy);
        // The popup is dismissed only when a listener exists; without one, tapping copy does
        // nothing.
        ClickUtils.applySingleDebouncing(tv_copy, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AssistantPopup.this.listener != null) {
                    AssistantPopup.this.listener.onCopy(wx);
                    dismiss();
                }
            }
        });
        TextView tv_wx = findViewById(R.id.tv_wx);
        tv_wx.setText(MessageFormat.format("微信号: {0}", wx));
    }

    @Override
    protected int getPopupWidth() {
        // Fixes the width at three fifths of the screen, so a 1080 px wide screen gives 648 px.
        return ScreenUtils.getScreenWidth() * 3 / 5;
    }
}
