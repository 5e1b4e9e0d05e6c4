/*
 * Lays out the content behind and a bottom panel that a ViewDragHelper moves vertically between
 * two tops: open, where the panel's bottom meets the layout's bottom, and collapsed, where only
 * the handle's height remains on screen. dispatchTouchEvent records each down point, and
 * isDownOnHandle uses it both to let the helper capture the panel and to make onTouchEvent claim
 * the gesture. Every panel move updates mPercent and notifies the listener, and onLayout places
 * the panel from mPercent, so its position survives a relayout. On release the panel settles to
 * one end, driven frame by frame from computeScroll.
 */
package com.example.examination.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * A page with a panel that is pulled up over it and pushed back down by its handle.
 * <p>
 * Children: the first is the content behind, laid out over the whole layout; the second is the
 * panel, full width and aligned to the bottom when open. The panel's first child is its handle
 * (for example a row holding handleTxt and handleImg): it stays visible when the panel is
 * collapsed, it is where a drag starts, and a tap on it opens or collapses the panel.
 * <p>
 * The listener hears the panel's position as a percent: 0 open, 1 collapsed down to the handle.
 * The panel starts open.
 */
public class PullUpDragLayout extends ViewGroup {

    public interface OnScrollChageListener {
        void onScrollChange(float percent);
    }

    private final ViewDragHelper mDragHelper;
    private final int mTouchSlop;
    private OnScrollChageListener mScrollChageListener;

    /**
     * 0 open, 1 collapsed. Kept so a new layout pass leaves the panel where it was.
     */
    private float mPercent = 0f;
    private float mDownX;
    private float mDownY;
    /**
     * The panel's top when the drag began; onViewReleased compares against it to tell a tap from a
     * drag and to pick the far end for a tap.
     */
    private int mTopAtCapture;

    public PullUpDragLayout(Context context) {
        this(context, null);
    }

    public PullUpDragLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullUpDragLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mDragHelper = ViewDragHelper.create(this, 1.0f, new DragCallback());
    }

    public void setScrollChageListener(OnScrollChageListener listener) {
        mScrollChageListener = listener;
    }

    private View getPanel() {
        // Only the second child counts as the panel; with fewer than two children there is nothing
        // to drag, and the helpers below give 0 or false.
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    private View getHandle() {
        View panel = getPanel();
        // A panel that is not a ViewGroup, or has no children, is its own handle, so the whole
        // panel becomes the grab area and the collapsed top equals the open top.
        if (panel instanceof ViewGroup && ((ViewGroup) panel).getChildCount() > 0) {
            return ((ViewGroup) panel).getChildAt(0);
        }
        return panel;
    }

    private int getOpenTop() {
        View panel = getPanel();
        return panel == null ? 0 : getHeight() - panel.getMeasuredHeight();
    }

    private int getCollapsedTop() {
        View handle = getHandle();
        // Kept at or below the open top's range, so the range never goes negative; for example,
        // height 1000, panel 600 and handle 80 give open 400, collapsed 920 and a range of 520.
        return handle == null ? 0 : Math.max(getOpenTop(), getHeight() - handle.getMeasuredHeight());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        int exactWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // The panel is measured from its own layout height within the layout's height; every
            // other child is forced to the full width and height.
            if (i == 1) {
                int heightSpec = getChildMeasureSpec(
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY), 0, child.getLayoutParams().height);
                child.measure(exactWidth, heightSpec);
            } else {
                child.measure(exactWidth, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (i == 1) {
                // With the numbers above, mPercent 0.5 puts the panel top at 400 + round(0.5 ×
                // 520) = 660.
                int top = getOpenTop() + Math.round(mPercent * (getCollapsedTop() - getOpenTop()));
                child.layout(0, top, width, top + child.getMeasuredHeight());
            } else {
                child.layout(0, 0, width, child.getMeasuredHeight());
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The down point is stored before interception or any child sees the event, so
        // isDownOnHandle can use it both in the capture check and in onTouchEvent.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getX();
            mDownY = ev.getY();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mDragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mDragHelper.processTouchEvent(event);
        // Claiming a down on the handle keeps the rest of the gesture coming here when no child
        // consumed it, so later moves and the release reach the helper; downs elsewhere fall
        // through.
        return isDownOnHandle() || mDragHelper.getCapturedView() != null;
    }

    @Override
    public void computeScroll() {
        if (mDragHelper.continueSettling(true)) {
            // Keeps the settle animation going frame by frame until the panel reaches its target.
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private boolean isDownOnHandle() {
        View panel = getPanel();
        View handle = getHandle();
        if (panel == null || handle == null) {
            return false;
        }
        // The handle's top is relative to the panel, so it is offset by the panel's current top to
        // compare with down points in this layout's coordinates.
        int handleTop = panel.getTop() + (handle == panel ? 0 : handle.getTop());
        int handleBottom = handleTop + handle.getHeight();
        return mDownX >= panel.getLeft() && mDownX < panel.getRight()
                && mDownY >= handleTop && mDownY < handleBottom;
    }

    private void dispatchPercent(int top) {
        int range = getCollapsedTop() - getOpenTop();
        // A zero range, when the panel is its own handle, reports 0 and avoids dividing by zero;
        // for example, top 660 with open 400 and range 520 gives 0.5.
        mPercent = range <= 0 ? 0f : (float) (top - getOpenTop()) / range;
        if (mScrollChageListener != null) {
            mScrollChageListener.onScrollChange(mPercent);
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return child == getPanel() && isDownOnHandle();
        }

        @Override
        public void onViewCaptured(View capturedChild, int activePointerId) {
            mTopAtCapture = capturedChild.getTop();
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            // A positive range lets the helper start a vertical drag while intercepting; 0 leaves
            // nothing to drag.
            return getCollapsedTop() - getOpenTop();
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            return Math.max(getOpenTop(), Math.min(top, getCollapsedTop()));
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            // The horizontal position is pinned, so drags only move the panel up and down.
            return child.getLeft();
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            dispatchPercent(top);
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            int openTop = getOpenTop();
            int collapsedTop = getCollapsedTop();
            int top = releasedChild.getTop();
            int target;
            // Movement under the touch slop and slower than the helper's minimum fling velocity
            // counts as a tap; from a middle position the panel goes to the farther end, and a
            // start exactly at the centre goes open.
            if (Math.abs(top - mTopAtCapture) < mTouchSlop && Math.abs(yvel) < mDragHelper.getMinVelocity()) {
                // A tap on the handle: go to the other end.
                target = mTopAtCapture - openTop < collapsedTop - mTopAtCapture ? collapsedTop : openTop;
            } else if (yvel > mDragHelper.getMinVelocity()) {
                // A downward fling collapses and an upward one opens, wherever the panel was
                // released.
                target = collapsedTop;
            } else if (yvel < -mDragHelper.getMinVelocity()) {
                target = openTop;
            } else {
                // A slow release past halfway collapses, otherwise opens; for example, top 700
                // with open 400 and range 520 is 300 past open, more than 260, so it collapses.
                target = top - openTop > (collapsedTop - openTop) / 2 ? collapsedTop : openTop;
            }
            // settleCapturedViewAt returns true while motion remains; the invalidation leads to
            // computeScroll, which carries the motion on.
            if (mDragHelper.settleCapturedViewAt(releasedChild.getLeft(), target)) {
                ViewCompat.postInvalidateOnAnimation(PullUpDragLayout.this);
            }
        }
    }
}
