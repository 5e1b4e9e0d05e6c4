/*
 * Stand-in for TextBannerView (com.superluo.textbannerlibrary): a one-line text banner. setDatas
 * fills it with one TextView per line; while started, it slides the next line up from the bottom
 * every 3 s (the library's default interval, 1.5 s slide). Tapping the shown line reports its text and
 * position. The animation pauses while the view is detached from its window. Usable from XML through
 * the (Context, AttributeSet) constructor; no custom attributes.
 */
package com.superluo.textbannerlibrary;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.superluo.textbannerlibrary.interfaces.ITextBannerItemClickListener;

import java.util.List;

public class TextBannerView extends RelativeLayout {

    private static final int INTERVAL = 3000;
    private static final int ANIM_DURATION = 1500;

    private final ViewFlipper mViewFlipper;
    private ITextBannerItemClickListener mListener;
    private boolean isStarted;
    private boolean isDetachedFromWindow = true;

    private final Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            if (isStarted) {
                if (mViewFlipper.getChildCount() > 1) {
                    mViewFlipper.showNext();
                }
                postDelayed(this, INTERVAL + ANIM_DURATION);
            }
        }
    };

    public TextBannerView(Context context) {
        this(context, null);
    }

    public TextBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewFlipper = new ViewFlipper(context);
        mViewFlipper.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_PARENT, 1, Animation.RELATIVE_TO_PARENT, 0);
        in.setDuration(ANIM_DURATION);
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, -1);
        out.setDuration(ANIM_DURATION);
        mViewFlipper.setInAnimation(in);
        mViewFlipper.setOutAnimation(out);
        addView(mViewFlipper);
    }

    public void setDatas(List<String> datas) {
        mViewFlipper.removeAllViews();
        if (datas == null) {
            return;
        }
        for (int i = 0; i < datas.size(); i++) {
            final int position = i;
            final String text = datas.get(i);
            TextView textView = new TextView(getContext());
            textView.setText(text);
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setTextColor(Color.BLACK);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            textView.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onItemClick(text, position);
                }
            });
            mViewFlipper.addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void setItemOnClickListener(ITextBannerItemClickListener listener) {
        mListener = listener;
    }

    public void startViewAnimator() {
        if (!isStarted) {
            isStarted = true;
            if (!isDetachedFromWindow) {
                postDelayed(mRunnable, INTERVAL);
            }
        }
    }

    public void stopViewAnimator() {
        isStarted = false;
        removeCallbacks(mRunnable);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        isDetachedFromWindow = false;
        if (isStarted) {
            removeCallbacks(mRunnable);
            postDelayed(mRunnable, INTERVAL);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        isDetachedFromWindow = true;
        removeCallbacks(mRunnable);
        super.onDetachedFromWindow();
    }
}
