package com.example.examination.widget;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.example.examination.R;

/**
 * The pause screen: a full-screen cover over the questions with one button that closes it. The
 * window is not focusable, so the back key still reaches the activity (which ignores it while the
 * cover shows); the button is the only way back to the questions.
 */
public class WaitScreen {

    private final Activity mActivity;
    private final PopupWindow mPopupWindow;

    public WaitScreen(Activity activity) {
        mActivity = activity;
        View contentView = LayoutInflater.from(activity).inflate(R.layout.popup_wait_screen, null);
        mPopupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        contentView.findViewById(R.id.btn_wait_continue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
    }

    public PopupWindow getPopupWindow() {
        return mPopupWindow;
    }

    public void show() {
        if (mPopupWindow.isShowing() || mActivity.isFinishing()) {
            return;
        }
        mPopupWindow.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }
}
