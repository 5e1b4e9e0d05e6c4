/*
 * Exposes the help-list layout's refresh wrapper and its list as final typed fields, and provides
 * static ways to obtain them. inflate creates the layout from R.layout.activity_help_list, while
 * bind wraps a root that is already inflated. The overloads without a component delegate to the
 * deprecated ones with DataBindingUtil.getDefaultComponent(), and those call inflateInternal or
 * the inherited bind with the same layout id. Callers then reach the views directly through the
 * fields.
 */
package com.example.examination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.examination.R;

/**
 * Holds the id'd views of R.layout.activity_help_list. Every field is non-null, so the layout must
 * keep all 2 ids.
 */
public abstract class ActivityHelpListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView contentRecyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * The subclass passes the views in this parameter order, which is the alphabetical order of
     * the fields.
     */
    protected ActivityHelpListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView contentRecyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        // The subclass passes 0 for _localFieldCount, meaning no observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentRecyclerView = contentRecyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @NonNull
    public static ActivityHelpListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHelpListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null, in which case no layout parameters come from a parent and attachToRoot
        // has no effect.
        return ViewDataBinding.<ActivityHelpListBinding>inflateInternal(inflater, R.layout.activity_help_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHelpListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHelpListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityHelpListBinding>inflateInternal(inflater, R.layout.activity_help_list, null, false, component);
    }

    /**
     * view must be the root of an inflated activity_help_list layout. The default component
     * is used.
     */
    public static ActivityHelpListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHelpListBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited bind returns the general ViewDataBinding type, so the result is narrowed
        // here.
        return (ActivityHelpListBinding)bind(component, view, R.layout.activity_help_list);
    }
}
