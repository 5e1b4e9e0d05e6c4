/*
 * Switches a FrameLayout between three groups of children by visibility: a spinner overlay, a
 * tap-to-retry message, and every other child, which counts as content. Each show method sets
 * mState and calls applyState. applyState builds the overlay for the new state the first time it
 * is needed, then walks all children and makes visible only those that belong to the state.
 * onFinishInflate runs applyState once, so inflated content is hidden behind the spinner from the
 * start.
 */
package com.example.examination.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Wraps a page's content and shows one of three states over it: loading (a spinner), content
 * (the children from the layout) or empty (a message that retries when tapped). It starts in the
 * loading state, so a page shows its spinner until the first showContent or showEmpty.
 */
public class LoadingLayout extends FrameLayout {

    private static final int STATE_LOADING = 0;
    private static final int STATE_CONTENT = 1;
    private static final int STATE_EMPTY = 2;

    private View mLoadingView;
    private View mEmptyView;
    private OnClickListener mRetryListener;
    /**
     * The constructors do not run applyState, so a layout built in code without inflation shows
     * its children until a show method is called.
     */
    private int mState = STATE_LOADING;

    public LoadingLayout(Context context) {
        super(context);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        applyState();
    }

    public void showLoading() {
        mState = STATE_LOADING;
        applyState();
    }

    public void showContent() {
        mState = STATE_CONTENT;
        applyState();
    }

    public void showEmpty() {
        mState = STATE_EMPTY;
        applyState();
    }

    /**
     * Called when the empty page is tapped.
     */
    public void setRetryListener(OnClickListener listener) {
        mRetryListener = listener;
    }

    private void applyState() {
        // Each overlay is created once, when its state is first entered; an overlay that is never
        // needed is never added, so the loop below only sees views that exist.
        if (mState == STATE_LOADING && mLoadingView == null) {
            mLoadingView = createLoadingView();
            addView(mLoadingView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (mState == STATE_EMPTY && mEmptyView == null) {
            mEmptyView = createEmptyView();
            addView(mEmptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // Any child that is neither overlay counts as content, so views added later by code follow
        // the content state only on the next applyState call.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == mLoadingView) {
                child.setVisibility(mState == STATE_LOADING ? VISIBLE : GONE);
            } else if (child == mEmptyView) {
                child.setVisibility(mState == STATE_EMPTY ? VISIBLE : GONE);
            } else {
                child.setVisibility(mState == STATE_CONTENT ? VISIBLE : GONE);
            }
        }
    }

    private View createLoadingView() {
        FrameLayout frame = new FrameLayout(getContext());
        // Clickable, so touches on the spinner overlay are consumed here instead of bubbling up to
        // this layout and its ancestors.
        frame.setClickable(true);
        ProgressBar progressBar = new ProgressBar(getContext());
        frame.addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return frame;
    }

    private View createEmptyView() {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        TextView textView = new TextView(getContext());
        textView.setText("暂无数据，点击重试");
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setTextColor(Color.parseColor("#999999"));
        layout.addView(textView);
        layout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a retry listener the tap does nothing and the empty page stays; with
                // one, the spinner is shown first, so the listener's reload starts from the
                // loading state and can end with showContent or showEmpty.
                if (mRetryListener != null) {
                    showLoading();
                    mRetryListener.onClick(v);
                }
            }
        });
        return layout;
    }
}
