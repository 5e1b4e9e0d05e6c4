/*
 * Wraps children into rows in two passes that apply the same rule to the same children: onMeasure
 * finds the widest row and the sum of row heights to size the view, and onLayout walks the
 * children again and places them. GONE children are skipped in both passes and take no space. A
 * row is as tall as its tallest child, margins included. The casts in both passes need every child
 * to carry MarginLayoutParams, and the four LayoutParams overrides at the end make sure of that.
 */
package com.example.examination.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.example.examination.R;

/**
 * Lays its children out left to right and starts a new row when the next one does not fit
 * (a flow layout for tags). Attributes: wll_horizontal_space between neighbours in a row and
 * wll_vertical_space between rows, both 10dp by default.
 */
public class WrapLinearLayout extends ViewGroup {

    private int mHorizontalSpace;
    private int mVerticalSpace;

    public WrapLinearLayout(Context context) {
        this(context, null);
    }

    public WrapLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WrapLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The 10dp default in pixels, kept when there are no attributes and used as the fallback
        // for each attribute that is missing.
        int defaultSpace = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                context.getResources().getDisplayMetrics());
        mHorizontalSpace = defaultSpace;
        mVerticalSpace = defaultSpace;
        if (attrs != null) {
            // The TypedArray must be recycled after both reads, so nothing may return between
            // obtaining and recycling it.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WrapLinearLayout, defStyleAttr, 0);
            mHorizontalSpace = a.getDimensionPixelSize(R.styleable.WrapLinearLayout_wll_horizontal_space, defaultSpace);
            mVerticalSpace = a.getDimensionPixelSize(R.styleable.WrapLinearLayout_wll_vertical_space, defaultSpace);
            a.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // Under UNSPECIFIED there is no limit, so the wrap test never fires and every visible
        // child stays on one row; otherwise only the space inside the horizontal padding counts.
        int maxLineWidth = widthMode == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : widthSize - getPaddingLeft() - getPaddingRight();

        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int totalHeight = 0;
        boolean firstInLine = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // The child is measured against the whole parent spec, not against the space left in
            // the current row, so one child can be wider than maxLineWidth.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // The first child of a row gets no leading gap. Example: maxLineWidth 300, space 10,
            // children 120 and 180 wide: 120 + 10 + 180 = 310 > 300, so the second child starts a
            // new row.
            int widthIfAdded = firstInLine ? childWidth : lineWidth + mHorizontalSpace + childWidth;
            // The !firstInLine guard puts a child that is too wide on its own row instead of
            // leaving a row empty.
            if (!firstInLine && widthIfAdded > maxLineWidth) {
                // Closing the row: its width may be the widest, and its height plus one vertical
                // gap goes into the total.
                usedWidth = Math.max(usedWidth, lineWidth);
                totalHeight += lineHeight + mVerticalSpace;
                lineWidth = childWidth;
                lineHeight = childHeight;
            } else {
                lineWidth = widthIfAdded;
                lineHeight = Math.max(lineHeight, childHeight);
            }
            firstInLine = false;
        }
        // The last row is never closed in the loop, so it is added here without a trailing gap;
        // with no visible children both sums stay 0.
        usedWidth = Math.max(usedWidth, lineWidth);
        totalHeight += lineHeight;

        // resolveSize takes the spec size under EXACTLY, the smaller value under AT_MOST, and the
        // content size under UNSPECIFIED.
        int width = resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // x starts at the left padding, so the wrap test below matches the one in onMeasure
        // whenever the final width equals the measured spec size.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        boolean firstInLine = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (!firstInLine && x + mHorizontalSpace + childWidth > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + mVerticalSpace;
                lineHeight = 0;
                // Resetting firstInLine keeps the horizontal gap off the first child of the new
                // row.
                firstInLine = true;
            }
            if (!firstInLine) {
                x += mHorizontalSpace;
            }
            // Margins shift the child inside its slot, while x advances by the full width with
            // margins.
            int left = x + lp.leftMargin;
            int top = y + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
            firstInLine = false;
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        if (p instanceof MarginLayoutParams) {
            return new MarginLayoutParams((MarginLayoutParams) p);
        }
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
