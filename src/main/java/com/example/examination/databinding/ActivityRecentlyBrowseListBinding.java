/*
 * Typed holder for the activity_recently_browse_list layout, exposing a single RecyclerView. The
 * inflate overloads resolve DataBindingUtil's default component when none is supplied and inflate
 * R.layout.activity_recently_browse_list. bind returns a binding for a view already inflated from
 * it.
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

import com.example.examination.R;

public abstract class ActivityRecentlyBrowseListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView contentRecyclerView;

    /**
     * The single view reference is assigned here, and the base class receives the observed-field
     * count unchanged.
     */
    protected ActivityRecentlyBrowseListBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView contentRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentRecyclerView = contentRecyclerView;
    }

    @NonNull
    public static ActivityRecentlyBrowseListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRecentlyBrowseListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is null, the inflated views get no layout parameters from a parent.
        return ViewDataBinding.<ActivityRecentlyBrowseListBinding>inflateInternal(inflater, R.layout.activity_recently_browse_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRecentlyBrowseListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRecentlyBrowseListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes null and false, so the one-argument inflate always returns an unattached tree.
        return ViewDataBinding.<ActivityRecentlyBrowseListBinding>inflateInternal(inflater, R.layout.activity_recently_browse_list, null, false, component);
    }

    public static ActivityRecentlyBrowseListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRecentlyBrowseListBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Looks up the binding for the view under this layout id and casts it to this type.
        return (ActivityRecentlyBrowseListBinding)bind(component, view, R.layout.activity_recently_browse_list);
    }
}
