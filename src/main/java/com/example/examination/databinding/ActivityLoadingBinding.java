/*
 * Binds the views of the activity_loading layout to typed fields. The static inflate overloads
 * inflate R.layout.activity_loading through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap an already inflated view. The overloads without a component fetch
 * DataBindingUtil's default component and pass it on. A subclass finds each view and hands it to
 * the protected constructor. Every field is non-null, so the layout must keep all seven ids.
 */
package com.example.examination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.examination.R;

/**
 * Holds the views of R.layout.activity_loading: the title bar, the current file name, the
 * progress bar and the count and percent labels under it.
 */
public abstract class ActivityLoadingBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout back;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RelativeLayout titleBar;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPageTitle;

    @NonNull
    public final TextView tvProgress;

    /**
     * Parameters follow the alphabetical order of the field names. The four TextView parameters
     * share a type, so passing them in the wrong order still compiles and silently swaps the
     * labels.
     */
    protected ActivityLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout back, ProgressBar progressBar, RelativeLayout titleBar, TextView tvCount,
        TextView tvName, TextView tvPageTitle, TextView tvProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.progressBar = progressBar;
        this.titleBar = titleBar;
        this.tvCount = tvCount;
        this.tvName = tvName;
        this.tvPageTitle = tvPageTitle;
        this.tvProgress = tvProgress;
    }

    /**
     * root supplies layout params for the inflated view. When attachToRoot is true, the view is
     * also added to root.
     */
    @NonNull
    public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is passed as it is, which can be null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoadingBinding>inflateInternal(inflater, R.layout.activity_loading, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the overload below, which inflates with a null parent and no attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and false for attach, the root is returned detached and can be added
        // to a container later.
        return ViewDataBinding.<ActivityLoadingBinding>inflateInternal(inflater, R.layout.activity_loading, null, false, component);
    }

    /**
     * view must be the root of an inflated activity_loading layout. The default component is used.
     */
    public static ActivityLoadingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoadingBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base lookup which binding to build for view.
        return (ActivityLoadingBinding)bind(component, view, R.layout.activity_loading);
    }
}
