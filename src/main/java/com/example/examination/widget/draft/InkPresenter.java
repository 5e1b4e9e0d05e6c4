/*
 * Touch events build the newest Path while it is already in mStrokes, so onDraw paints the stroke
 * as it grows, with one shared paint for all strokes. revoke and restore treat mStrokes and
 * mRevoked as two stacks whose last element is the top.
 */
package com.example.examination.widget.draft;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The scratch pad: each finger stroke is drawn as a line. revoke() takes back the last stroke,
 * restore() puts the last taken-back stroke again, and clear() wipes the pad. A new stroke drops
 * what could still be restored.
 */
public class InkPresenter extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Strokes in drawing order; the last one is the one revoke takes.
     */
    private final List<Path> mStrokes = new ArrayList<>();
    private final List<Path> mRevoked = new ArrayList<>();
    /**
     * Null between strokes, so MOVE, UP or CANCEL without a preceding DOWN change nothing.
     */
    private Path mCurrent;
    /**
     * The previous touch point, used as the control point of the next curve segment.
     */
    private float mLastX;
    private float mLastY;

    public InkPresenter(Context context) {
        this(context, null);
    }

    public InkPresenter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InkPresenter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setColor(Color.BLACK);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2,
                context.getResources().getDisplayMetrics()));
    }

    /**
     * Wipes the pad. Cleared strokes cannot be restored.
     */
    public void clear() {
        mStrokes.clear();
        mRevoked.clear();
        mCurrent = null;
        invalidate();
    }

    /**
     * Takes back the last stroke.
     */
    public void revoke() {
        if (mStrokes.isEmpty()) {
            return;
        }
        mRevoked.add(mStrokes.remove(mStrokes.size() - 1));
        invalidate();
    }

    /**
     * Puts back the stroke revoke() took last.
     */
    public void restore() {
        if (mRevoked.isEmpty()) {
            return;
        }
        mStrokes.add(mRevoked.remove(mRevoked.size() - 1));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Path path : mStrokes) {
            canvas.drawPath(path, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps a scrolling parent from taking over the gesture partway through a stroke.
                getParent().requestDisallowInterceptTouchEvent(true);
                mCurrent = new Path();
                mCurrent.moveTo(x, y);
                // A dot shows even when the finger does not move.
                mCurrent.lineTo(x + 0.1f, y + 0.1f);
                mStrokes.add(mCurrent);
                // A new stroke empties the restore stack, so restore cannot reorder old strokes
                // after new ones.
                mRevoked.clear();
                mLastX = x;
                mLastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mCurrent != null) {
                    // Smoothing: each segment ends halfway between the last and the current point
                    // and bends toward the last one. Example: last (0,0), now (10,4) gives a
                    // segment ending at (5,2).
                    mCurrent.quadTo(mLastX, mLastY, (x + mLastX) / 2, (y + mLastY) / 2);
                    mLastX = x;
                    mLastY = y;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mCurrent != null) {
                    // The midpoint scheme stops short of the last point, so this line reaches the
                    // point where the finger lifted.
                    mCurrent.lineTo(x, y);
                    mCurrent = null;
                    invalidate();
                }
                return true;
            default:
                // Other actions, such as a second finger, go to View's default handling.
                return super.onTouchEvent(event);
        }
    }
}
