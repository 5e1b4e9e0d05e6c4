/*
 * Gives typed access to two views of the list screen, a RecyclerView and an androidx
 * SwipeRefreshLayout. The subclass supplies both from its mapped bindings. Instances come from the
 * inflate overloads, which build R.layout.activity_order_list, or from bind, which wraps a view
 * already inflated from that layout. The overloads without a component argument use
 * DataBindingUtil's default one and delegate to the deprecated overloads.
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
 * Holds the views of R.layout.activity_order_list. OrderListActivity itself inflates
 * activity_coupon_list, so nothing in the app inflates this layout today.
 */
public abstract class ActivityOrderListBinding extends ViewDataBinding {

    /**
     * Taken from slot 2 of the mapped bindings by ActivityOrderListBindingImpl. The field is
     * final, so it is set once.
     */
    @NonNull
    public final RecyclerView contentRecyclerView;

    /**
     * Taken from slot 1 of the mapped bindings. It is the androidx SwipeRefreshLayout, not the
     * SmartRefreshLayout used by the news list.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Parameters are in alphabetical order of the field names. ActivityOrderListBindingImpl passes
     * slot 2 first and slot 1 second, and passes 0 for _localFieldCount because it observes no
     * fields.
     */
    protected ActivityOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView contentRecyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentRecyclerView = contentRecyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /**
     * root supplies layout params for the inflated view. When attachToRoot is true, the view is
     * also added to root.
     */
    @NonNull
    public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects the generated implementation class, which is returned typed as
        // this abstract class.
        return ViewDataBinding.<ActivityOrderListBinding>inflateInternal(inflater, R.layout.activity_order_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the root gets no layout params from a container and is not attached.
        return ViewDataBinding.<ActivityOrderListBinding>inflateInternal(inflater, R.layout.activity_order_list, null, false, component);
    }

    /**
     * view must be the root of an inflated activity_order_list layout. The default component is used.
     */
    public static ActivityOrderListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOrderListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id resolving to this binding class. A view inflated from
        // another layout would not produce one.
        return (ActivityOrderListBinding)bind(component, view, R.layout.activity_order_list);
    }
}
