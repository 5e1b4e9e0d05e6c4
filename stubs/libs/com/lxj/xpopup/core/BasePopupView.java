/*
 * Stand-in for XPopup (com.lxj.xpopup): the base of every popup. The popup is a full-screen view with
 * a dimmed background, shown in a Dialog over the activity. The first show() runs the library's
 * lifecycle: initPopupContent() inflates the subclass's getImplLayoutId() layout into the popup, then
 * onCreate() runs once. A tap on the dimmed area outside the content dismisses it when
 * dismissOnTouchOutside is set; Back dismisses it when dismissOnBackPressed is set. No show or
 * dismiss animation.
 */
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {

    public PopupInfo popupInfo = new PopupInfo();
    private Dialog dialog;
    private boolean isCreated;

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(Color.parseColor("#7F000000"));
    }

    /**
     * The layout resource of the popup's content. 0 means the subclass builds its content in
     * initPopupContent().
     */
    protected int getImplLayoutId() {
        return 0;
    }

    /**
     * Width of the content in pixels; 0 leaves it to the popup type.
     */
    protected int getPopupWidth() {
        return 0;
    }

    /**
     * Inflates the content layout into the popup. Runs once, before onCreate().
     */
    protected void initPopupContent() {
        if (getChildCount() == 0 && getImplLayoutId() != 0) {
            View content = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            addView(content);
        }
    }

    /**
     * Runs once, after the content is in place and before the popup first shows.
     */
    protected void onCreate() {
    }

    protected View getPopupContentView() {
        return getChildAt(0);
    }

    public BasePopupView show() {
        if (dialog == null) {
            dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (!isCreated) {
                initPopupContent();
                isCreated = true;
                onCreate();
            }
            dialog.setContentView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
        dialog.setCancelable(popupInfo.dismissOnBackPressed);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return this;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Touches that reach the popup itself fell outside the content.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            View content = getPopupContentView();
            boolean inside = content != null
                    && event.getX() >= content.getLeft() + content.getTranslationX()
                    && event.getX() < content.getRight() + content.getTranslationX()
                    && event.getY() >= content.getTop() + content.getTranslationY()
                    && event.getY() < content.getBottom() + content.getTranslationY();
            if (!inside && popupInfo.dismissOnTouchOutside) {
                dismiss();
            }
        }
        return true;
    }
}
