/*
 * Extends ScrollView so that one registered Callbacks object hears the new vertical offset each
 * time the scroll position changes; the horizontal and previous offsets are not passed on.
 */
package com.example.examination.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView that reports its vertical scroll position to a listener on every scroll change.
 */
public class ObservableScrollView extends ScrollView {

    public interface Callbacks {
        void onScrollChanged(int scrollY);
    }

    private Callbacks mCallbacks;

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCallbacks(Callbacks listener) {
        mCallbacks = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // With no callbacks set, this works as a plain ScrollView; only one listener is kept, and
        // setting a new one replaces the old.
        if (mCallbacks != null) {
            mCallbacks.onScrollChanged(t);
        }
    }
}
