/*
 * Gives typed access to the NoScrollListView and the SwipeRefreshLayout of the activity_province
 * layout. It supplies the factories that create this binding, either by inflating the layout or by
 * binding an existing view. Every factory passes R.layout.activity_province to ViewDataBinding,
 * and the overloads without a component use DataBindingUtil's default component.
 */
package com.example.examination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.examination.R;
import com.example.examination.widget.NoScrollListView;

public abstract class ActivityProvinceBinding extends ViewDataBinding {

    @NonNull
    public final NoScrollListView lvProvince;

    /**
     * Wraps content for the swipe-to-refresh gesture. Callers set its listener and refreshing
     * state through this reference.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Each view argument is stored in its final field, and the root and field count are handed to
     * ViewDataBinding.
     */
    protected ActivityProvinceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        NoScrollListView lvProvince, SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lvProvince = lvProvince;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @NonNull
    public static ActivityProvinceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards DataBindingUtil's default component, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityProvinceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot controls whether the inflated tree is added to root. When it is false, root
        // only lends its layout parameters.
        return ViewDataBinding.<ActivityProvinceBinding>inflateInternal(inflater, R.layout.activity_province, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityProvinceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityProvinceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Uses no parent and false, so the resulting tree is detached until the caller adds
        // getRoot() to a hierarchy.
        return ViewDataBinding.<ActivityProvinceBinding>inflateInternal(inflater, R.layout.activity_province, null, false, component);
    }

    public static ActivityProvinceBinding bind(@NonNull View view) {
        // Meant for a view that has already been inflated; only the binding is created here.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityProvinceBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id so the matching binding is built; the cast expects a view from
        // activity_province.
        return (ActivityProvinceBinding)bind(component, view, R.layout.activity_province);
    }
}
