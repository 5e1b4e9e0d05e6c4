/*
 * Stand-in for XPopup (com.lxj.xpopup): a popup whose content sits in the middle of the screen. The
 * content is getPopupWidth() wide, or 72% of the screen width when that is 0 and the layout does not
 * give a fixed width.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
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
        params.gravity = Gravity.CENTER;
        if (getPopupWidth() > 0) {
            params.width = getPopupWidth();
        } else if (params.width == ViewGroup.LayoutParams.MATCH_PARENT || params.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
            params.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.72f);
        }
        content.setLayoutParams(params);
    }
}
