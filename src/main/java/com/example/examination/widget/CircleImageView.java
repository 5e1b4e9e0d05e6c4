/*
 * Draws the view's drawable as a circle filled by a bitmap shader inside the padded content area,
 * with the border stroked as a ring on top. The constructors and every image setter refresh
 * mBitmap and its shader through initBitmap. Size and border-width changes rebuild the shader
 * matrix so the bitmap stays center-cropped into the inner circle. onDraw only reads this state
 * and recomputes the centre and radius from the current size and padding on each call.
 */
package com.example.examination.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.example.examination.R;

/**
 * An ImageView that draws its image center-cropped into a circle, with an optional ring around
 * it. Attributes: civ_border_width, civ_border_color.
 */
public class CircleImageView extends ImageView {

    /**
     * These final paints are assigned only after ImageView's constructor has run, which initBitmap
     * relies on.
     */
    private final Paint mBitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * One matrix reused for every update instead of a new one each layout.
     */
    private final Matrix mShaderMatrix = new Matrix();

    private Bitmap mBitmap;
    /**
     * Defaults for when no attributes are given. init copies them into the border paint.
     */
    private int mBorderColor = Color.BLACK;
    private int mBorderWidth = 0;

    public CircleImageView(Context context) {
        super(context);
        init();
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView, defStyleAttr, 0);
            // Read as a dimension and converted to whole pixels.
            mBorderWidth = a.getDimensionPixelSize(R.styleable.CircleImageView_civ_border_width, 0);
            mBorderColor = a.getColor(R.styleable.CircleImageView_civ_border_color, Color.BLACK);
            a.recycle();
        }
        init();
    }

    private void init() {
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(mBorderColor);
        mBorderPaint.setStrokeWidth(mBorderWidth);
        initBitmap();
    }

    /**
     * Only recolours the ring, because the geometry and shader matrix are unchanged.
     */
    public void setBorderColor(int borderColor) {
        if (borderColor == mBorderColor) {
            return;
        }
        mBorderColor = borderColor;
        mBorderPaint.setColor(borderColor);
        invalidate();
    }

    public void setBorderWidth(int borderWidth) {
        if (borderWidth == mBorderWidth) {
            return;
        }
        mBorderWidth = borderWidth;
        mBorderPaint.setStrokeWidth(borderWidth);
        // The border width shrinks or grows the inner circle, so the bitmap is rescaled.
        updateShaderMatrix();
        invalidate();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        initBitmap();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        initBitmap();
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        initBitmap();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        initBitmap();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Before the first real size the diameter is 0 and updateShaderMatrix returned early, so
        // the matrix is first set up here.
        updateShaderMatrix();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getPaddingLeft() + getContentWidth() / 2f;
        float cy = getPaddingTop() + getContentHeight() / 2f;
        // Half the shorter content side. For a 100×80 area with a 4px border: radius 40, the image
        // circle has radius 36, and the ring is stroked at radius 38 with width 4, so it spans 36
        // to 40.
        float radius = Math.min(getContentWidth(), getContentHeight()) / 2f;
        if (radius <= 0) {
            return;
        }
        // The image circle stops where the ring begins, so the two don't overlap.
        if (mBitmap != null) {
            canvas.drawCircle(cx, cy, radius - mBorderWidth, mBitmapPaint);
        }
        if (mBorderWidth > 0) {
            canvas.drawCircle(cx, cy, radius - mBorderWidth / 2f, mBorderPaint);
        }
    }

    private int getContentWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int getContentHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    /**
     * Takes a bitmap copy of the current drawable, which the circle is filled from.
     */
    private void initBitmap() {
        // ImageView's constructor sets an XML src before this class's fields exist.
        if (mBitmapPaint == null) {
            return;
        }
        // Also runs when there is no drawable: the shader is then cleared and onDraw draws only
        // the ring.
        mBitmap = getBitmapFromDrawable(getDrawable());
        if (mBitmap != null) {
            mBitmapPaint.setShader(new BitmapShader(mBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        } else {
            mBitmapPaint.setShader(null);
        }
        updateShaderMatrix();
        invalidate();
    }

    private Bitmap getBitmapFromDrawable(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        // A bitmap drawable's own bitmap is used directly, without drawing it into a new one.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        // Colour and shape drawables have no size of their own: they fill the view.
        if (width <= 0 || height <= 0) {
            // At least 1px because createBitmap rejects zero sizes. Before layout this gives a 1×1
            // bitmap.
            width = Math.max(getWidth(), 1);
            height = Math.max(getHeight(), 1);
        }
        // Other drawables are drawn into a bitmap once, at this size. A later size change only
        // rescales that bitmap through the matrix.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Scales the bitmap to cover the inner circle and centres it there (center crop).
     */
    private void updateShaderMatrix() {
        if (mBitmap == null || mBitmapPaint.getShader() == null) {
            return;
        }
        // Diameter of the inner circle: the shorter content side minus the ring on both sides.
        float diameter = Math.min(getContentWidth(), getContentHeight()) - 2f * mBorderWidth;
        if (diameter <= 0) {
            return;
        }
        int bw = mBitmap.getWidth();
        int bh = mBitmap.getHeight();
        // The larger ratio makes the bitmap cover the circle both ways. With diameter 72 and a
        // 200×100 bitmap the scale is 0.72, giving 144×72, and the circle clips the sides.
        float scale = Math.max(diameter / bw, diameter / bh);
        // Centres the scaled bitmap on the content area, which is also the circle's centre, so any
        // overflow is cut equally from both sides.
        float left = getPaddingLeft() + (getContentWidth() - bw * scale) / 2f;
        float top = getPaddingTop() + (getContentHeight() - bh * scale) / 2f;
        mShaderMatrix.reset();
        mShaderMatrix.setScale(scale, scale);
        mShaderMatrix.postTranslate(left, top);
        mBitmapPaint.getShader().setLocalMatrix(mShaderMatrix);
    }
}
