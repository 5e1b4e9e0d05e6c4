/*
 * Custom View that fills its whole area with a rounded rectangle painted by a four-color diagonal
 * LinearGradient. The colors and corner radius come from built-in defaults, which the MyGradient
 * styled attributes may override. onSizeChanged builds the rectangle and shader from the current
 * size, and onDraw paints them, so nothing is drawn before the first size is known.
 */
package com.example.examination.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.example.examination.R;
import com.example.examination.utils.ToolsUtils;

import java.util.List;

/**
 * 画圆角渐变色背景
 *
 */
public class GradualColor extends View {

    private final Paint mPaint;

    private final Paint mPaintText;

    /**
     * Null until onSizeChanged runs, which is why onDraw checks it.
     */
    private RectF mBackGroundRect;

    private int colorStart;
    private int colorEnd;


    private int colorAfterStart;
    private int colorBeforeEnd;
    private List<Integer> colorlist;

    /**
     * Only set from attributes; a view created without an AttributeSet draws square corners, since
     * the field stays 0.
     */
    private float round;


    private LinearGradient backGradient;

    public GradualColor(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        colorStart = Color.parseColor("#E8F1FF");
        colorEnd = Color.parseColor("#AADCFF");
        colorAfterStart = Color.parseColor("#FEF6FF");
        colorBeforeEnd = Color.parseColor("#F2FEFB");
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintText = new Paint();

        //拿自定义属性
        if (attributeSet != null) {

            // Attributes are read by position in the MyGradient array: index 1 is the start color,
            // 0 the end color, 2 and 3 the inner colors and 4 the radius. Reordering that
            // styleable changes which value lands where.
            TypedArray a = context.obtainStyledAttributes(attributeSet, R.styleable.MyGradient);

            colorStart = a.getColor(1, colorStart);
            colorEnd = a.getColor(0, colorEnd);
            colorAfterStart = a.getColor(2, colorAfterStart);
            colorBeforeEnd = a.getColor(3, colorBeforeEnd);

            // A missing radius attribute falls back to 10 dp converted to pixels.
            round = a.getDimension(4, ToolsUtils.dip2px(context, 10.0F));
            a.recycle();
        }

        //设置抗锯齿
        mPaint.setAntiAlias(true);
        // 抖动
        mPaint.setDither(true);
        //设置画笔风格
        mPaint.setStyle(Paint.Style.FILL);
        mPaintText.setAntiAlias(true);
        mPaintText.setDither(true);
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        //利用宽高构造矩形
        mBackGroundRect = new RectF(0, 0, w, h);
        // Built in pixel coordinates from the top left to the bottom right, so it must be rebuilt
        // on every size change. A null positions array spaces the four colors evenly.
        backGradient = new LinearGradient(
                0,
                0,
                w,
                h,
                new int[]{colorStart, colorAfterStart, colorBeforeEnd, colorEnd},
                null,
                Shader.TileMode.CLAMP);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The shader is assigned on each draw, so it uses the gradient rebuilt at the latest size
        // change.
        mPaint.setShader(backGradient);

        if (mBackGroundRect != null) {
            canvas.drawRoundRect(
                    mBackGroundRect, round, round, mPaint
            );
        }

    }
}
