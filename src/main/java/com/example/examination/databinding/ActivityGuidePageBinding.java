/*
 * Gives typed access to the guide-page layout's pager, skip label and start button, and offers
 * static entry points that either inflate that layout or wrap a root that is already inflated.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_guide_page, and every bind overload ends in the inherited bind with the same
 * id. The overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The
 * fields are final and are filled once, by ActivityGuidePageBindingImpl's constructor.
 */
package com.example.examination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.example.examination.R;

/**
 * Holds the views of R.layout.activity_guide_page: the page pager, the skip label and the start
 * button that shows on the last page.
 */
public abstract class ActivityGuidePageBinding extends ViewDataBinding {

    @NonNull
    public final Button btnStart;

    @NonNull
    public final TextView tvSkip;

    @NonNull
    public final ViewPager vpGuide;

    /**
     * Subclasses hand over views already found in the inflated tree, and this constructor stores
     * them as given, so callers must pass non-null views to keep the NonNull fields' contract.
     */
    protected ActivityGuidePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnStart, TextView tvSkip, ViewPager vpGuide) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnStart = btnStart;
        this.tvSkip = tvSkip;
        this.vpGuide = vpGuide;
    }

    @NonNull
    public static ActivityGuidePageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the new view is
        // returned unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGuidePageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityGuidePageBinding>inflateInternal(inflater, R.layout.activity_guide_page, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGuidePageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGuidePageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so the view gets no layout parameters from a parent and
        // the caller must add it to a hierarchy.
        return ViewDataBinding.<ActivityGuidePageBinding>inflateInternal(inflater, R.layout.activity_guide_page, null, false, component);
    }

    /**
     * view must be the root of an inflated activity_guide_page layout. The default component is used.
     */
    public static ActivityGuidePageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGuidePageBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityGuidePageBinding)bind(component, view, R.layout.activity_guide_page);
    }
}
