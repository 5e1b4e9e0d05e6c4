/*
 * Reserves space around each item based on its adapter position and the layout's span count, and
 * can paint that space. The column comes from the position modulo the span count, and each column
 * takes a share of the horizontal space sized so all columns end up the same width. onDraw calls
 * getItemOffsets again for each child on screen and fills the same rectangles it reserved.
 */
package com.example.examination.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Spacing between the items of a list or grid: verticalSpace between rows, horizontalSpace
 * between columns, and with includeEdge the same spacing before the first row, after the last and
 * at both sides. A colour other than 0 (transparent) fills the gaps, e.g. -1 paints them white.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private final int mVerticalSpace;
    private final int mHorizontalSpace;
    /**
     * 0 turns painting off entirely.
     */
    private final int mColor;
    private final boolean mIncludeEdge;
    private final Paint mPaint = new Paint();
    /**
     * Scratch rect reused by onDraw for each child's offsets.
     */
    private final Rect mOffsets = new Rect();

    public GridItemDecoration(int verticalSpace, int horizontalSpace, int color, boolean includeEdge) {
        mVerticalSpace = verticalSpace;
        mHorizontalSpace = horizontalSpace;
        mColor = color;
        mIncludeEdge = includeEdge;
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
    }

    private int getSpanCount(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            return ((GridLayoutManager) layoutManager).getSpanCount();
        }
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            return ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        // Any other layout manager is treated as a single column.
        return 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            // A view with no adapter position, such as one being removed, gets no spacing.
            outRect.set(0, 0, 0, 0);
            return;
        }
        int spanCount = getSpanCount(parent);
        // Each item is taken as filling one span, so the column is position modulo span count.
        int column = position % spanCount;
        if (mIncludeEdge) {
            // With space 30 and 3 columns, the left/right offsets are 30/10, 20/20 and 10/30.
            // Every column loses 40, and each gap between neighbours adds up to 30.
            outRect.left = mHorizontalSpace - column * mHorizontalSpace / spanCount;
            outRect.right = (column + 1) * mHorizontalSpace / spanCount;
            outRect.top = position < spanCount ? mVerticalSpace : 0;
            outRect.bottom = mVerticalSpace;
        } else {
            // Same case without edges: 0/20, 10/10 and 20/0. Every column loses 20, the gaps
            // between columns are still 30, and the outer sides get nothing.
            outRect.left = column * mHorizontalSpace / spanCount;
            outRect.right = mHorizontalSpace - (column + 1) * mHorizontalSpace / spanCount;
            // Only rows after the first get a gap above them, so there is none above the first row
            // or below the last.
            outRect.top = position >= spanCount ? mVerticalSpace : 0;
            outRect.bottom = 0;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mColor == 0) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Recomputed for each child so the painted areas always match what is currently
            // reserved.
            getItemOffsets(mOffsets, child, parent, state);
            // The top and bottom bands are widened over the side gaps so the corners between cells
            // are filled as well.
            int left = child.getLeft() - mOffsets.left;
            int right = child.getRight() + mOffsets.right;
            if (mOffsets.top > 0) {
                c.drawRect(left, child.getTop() - mOffsets.top, right, child.getTop(), mPaint);
            }
            if (mOffsets.bottom > 0) {
                c.drawRect(left, child.getBottom(), right, child.getBottom() + mOffsets.bottom, mPaint);
            }
            if (mOffsets.left > 0) {
                c.drawRect(left, child.getTop(), child.getLeft(), child.getBottom(), mPaint);
            }
            if (mOffsets.right > 0) {
                c.drawRect(child.getRight(), child.getTop(), right, child.getBottom(), mPaint);
            }
        }
    }
}
