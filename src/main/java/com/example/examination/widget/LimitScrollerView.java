package com.example.examination.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * A headline ticker: shows two rows of its adapter at a time and every few seconds moves them up
 * by one row, the next item coming in at the bottom, going round the list. With no more items
 * than rows nothing moves. With wrap_content it is as tall as two rows.
 * <p>
 * startScroll() (re)starts from the adapter's current data, so call it after setting the data;
 * called with no adapter or no data it does nothing. cancel() stops the scrolling.
 */
public class LimitScrollerView extends FrameLayout {

    /**
     * What the scroller shows: a count and a row view for each position.
     */
    public interface LimitScrollAdapter {
        int getCount();

        View getView(int index);
    }

    private static final int LIMIT = 2;
    private static final long PERIOD = 3000L;
    private static final long DURATION = 500L;

    private final LinearLayout mBox;
    private LimitScrollAdapter mAdapter;
    private ObjectAnimator mAnimator;
    /**
     * Position of the item in the top row.
     */
    private int mIndex;
    private boolean mScrolling;

    private final Runnable mScrollTask = new Runnable() {
        @Override
        public void run() {
            scrollToNext();
        }
    };

    public LimitScrollerView(Context context) {
        this(context, null);
    }

    public LimitScrollerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LimitScrollerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBox = new LinearLayout(context);
        mBox.setOrientation(LinearLayout.VERTICAL);
        addView(mBox, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setDataAdapter(LimitScrollAdapter adapter) {
        cancel();
        mAdapter = adapter;
        mIndex = 0;
        mBox.removeAllViews();
    }

    public void startScroll() {
        cancel();
        if (mAdapter == null || mAdapter.getCount() <= 0) {
            return;
        }
        int count = mAdapter.getCount();
        if (mIndex >= count) {
            mIndex = 0;
        }
        mBox.removeAllViews();
        mBox.setTranslationY(0);
        // One row more than shown when scrolling: it waits below, clipped, to come in.
        int rows = count > LIMIT ? LIMIT + 1 : count;
        for (int i = 0; i < rows; i++) {
            mBox.addView(mAdapter.getView((mIndex + i) % count));
        }
        if (count > LIMIT) {
            mScrolling = true;
            postDelayed(mScrollTask, PERIOD);
        }
    }

    public void cancel() {
        mScrolling = false;
        removeCallbacks(mScrollTask);
        if (mAnimator != null) {
            mAnimator.end();
            mAnimator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        mBox.measure(MeasureSpec.makeMeasureSpec(
                Math.max(0, MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight()),
                MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? MeasureSpec.UNSPECIFIED : MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int rowsHeight = 0;
        for (int i = 0; i < mBox.getChildCount() && i < LIMIT; i++) {
            rowsHeight += mBox.getChildAt(i).getMeasuredHeight();
        }
        int width = resolveSize(mBox.getMeasuredWidth() + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(rowsHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        mBox.layout(getPaddingLeft(), getPaddingTop(),
                getPaddingLeft() + mBox.getMeasuredWidth(), getPaddingTop() + mBox.getMeasuredHeight());
    }

    private void scrollToNext() {
        if (!mScrolling || mAdapter == null || mAdapter.getCount() <= LIMIT || mBox.getChildCount() == 0) {
            return;
        }
        final int count = mAdapter.getCount();
        int rowHeight = mBox.getChildAt(0).getHeight();
        mAnimator = ObjectAnimator.ofFloat(mBox, "translationY", 0, -rowHeight);
        mAnimator.setDuration(DURATION);
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mAnimator = null;
                mIndex = (mIndex + 1) % count;
                mBox.removeViewAt(0);
                mBox.addView(mAdapter.getView((mIndex + LIMIT) % count));
                mBox.setTranslationY(0);
                if (mScrolling) {
                    postDelayed(mScrollTask, PERIOD);
                }
            }
        });
        mAnimator.start();
    }
}
