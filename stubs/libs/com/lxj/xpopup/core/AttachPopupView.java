/*
 * Stand-in for XPopup (com.lxj.xpopup): a popup whose content is placed against the view given to
 * XPopup.Builder.atView: below it when it fits, otherwise above it, kept inside the screen
 * horizontally.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The position is worked out again on every layout from screen coordinates. Unlike XPopup's own
 * attach popup, it takes no offsets and plays no animation, and content that fits neither below
 * nor above is pinned to the top.
 */
public class AttachPopupView extends BasePopupView {

    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        View content = getPopupContentView();
        if (content == null) {
            return;
        }
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) content.getLayoutParams();
        params.gravity = Gravity.TOP | Gravity.START;
        if (getPopupWidth() > 0) {
            params.width = getPopupWidth();
        }
        content.setLayoutParams(params);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View content = getPopupContentView();
        View atView = popupInfo.atView;
        if (content == null || atView == null) {
            return;
        }
        int[] self = new int[2];
        int[] anchor = new int[2];
        getLocationOnScreen(self);
        atView.getLocationOnScreen(anchor);
        int x = anchor[0] - self[0];
        int y = anchor[1] - self[1] + atView.getHeight();
        if (x + content.getWidth() > getWidth()) {
            x = getWidth() - content.getWidth();
        }
        if (y + content.getHeight() > getHeight()) {
            y = anchor[1] - self[1] - content.getHeight();
        }
        content.setTranslationX(Math.max(0, x));
        content.setTranslationY(Math.max(0, y));
    }
}
