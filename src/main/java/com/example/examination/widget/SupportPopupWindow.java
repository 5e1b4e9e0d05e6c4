package com.example.examination.widget;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A PopupWindow whose drop-down fills only the screen below its anchor. From Android 7.0 a
 * MATCH_PARENT drop-down covers the whole screen, anchor included; here its height is cut to the
 * space under the anchor, as older versions did.
 */
public class SupportPopupWindow extends PopupWindow {

    private int cutHeight = ViewGroup.LayoutParams.MATCH_PARENT;

    public SupportPopupWindow(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                && (getHeight() == ViewGroup.LayoutParams.MATCH_PARENT || getHeight() == cutHeight)) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            setHeight(height);
            cutHeight = height;
        }
        super.showAsDropDown(anchor, xoff, yoff);
    }
}
