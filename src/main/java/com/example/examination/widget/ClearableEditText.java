/*
 * Keeps the right compound-drawable slot in step with focus and text. init captures the clear
 * drawable once. updateClearButton then puts it in or takes it out after every text and focus
 * change, leaving the other three slots as they are. While the button is shown, onTouchEvent
 * treats a release over the strip at the right edge as a tap on it.
 */
package com.example.examination.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * An EditText with a clear button at its end, shown while it has focus and holds text; tapping
 * the button empties the field. The button is the layout's drawableRight / drawableEnd, or the
 * platform's clear icon when the layout sets none.
 */
public class ClearableEditText extends AppCompatEditText {

    /**
     * Kept apart from the compound drawables so it survives being taken out while hidden.
     */
    private Drawable mClearDrawable;

    public ClearableEditText(Context context) {
        super(context);
        init();
    }

    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClearableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        Drawable[] relative = getCompoundDrawablesRelative();
        // Index 2 is end in the relative set and right in the absolute set. A layout's drawableEnd
        // is preferred.
        mClearDrawable = relative[2] != null ? relative[2] : getCompoundDrawables()[2];
        if (mClearDrawable == null) {
            mClearDrawable = ContextCompat.getDrawable(getContext(), android.R.drawable.ic_menu_close_clear_cancel);
            // The platform icon is sized as a square 1.2 times the text size; for example, 30px
            // text gives 36px.
            int size = (int) (getTextSize() * 1.2f);
            mClearDrawable.setBounds(0, 0, size, size);
        } else if (mClearDrawable.getBounds().isEmpty()) {
            // setCompoundDrawables uses the bounds as they are, so a drawable without bounds would
            // take no space.
            mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateClearButton();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        updateClearButton();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearButton();
    }

    private void updateClearButton() {
        // Called from the super constructor (setText) before init has run.
        if (mClearDrawable == null) {
            return;
        }
        boolean visible = hasFocus() && getText() != null && getText().length() > 0;
        Drawable[] drawables = getCompoundDrawables();
        // Uses the absolute slots, so the button is always placed in the right slot.
        setCompoundDrawables(drawables[0], drawables[1], visible ? mClearDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // The hit area runs from the button's left edge, found inside the right padding, to
            // the view's right edge. The vertical position of the touch is not checked.
            int clearLeft = getWidth() - getPaddingRight() - mClearDrawable.getBounds().width();
            if (event.getX() >= clearLeft && event.getX() <= getWidth()) {
                // Clearing fires the text watcher, which hides the button again. The event is
                // consumed here rather than passed on.
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
