/*
 * Gives typed, public access to the six views of the news list screen. The generated subclass
 * passes these views in once, taken from its mapped bindings array. Callers get an instance in one
 * of two ways: an inflate overload builds the layout, or bind attaches to a view that is already
 * inflated. Both routes end in ViewDataBinding helpers keyed by R.layout.activity_news_list. The
 * overloads without a component argument add DataBindingUtil's default component and delegate to
 * the deprecated overloads that take one.
 */
package com.example.examination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.examination.R;
import com.example.examination.widget.LoadingLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of R.layout.activity_news_list: the title bar and the refreshable list inside
 * the loading layout.
 */
public abstract class ActivityNewsListBinding extends ViewDataBinding {

    /**
     * Set once in the constructor from the view with id back. The field is final, so the reference
     * never changes for the life of this binding.
     */
    @NonNull
    public final FrameLayout back;

    @NonNull
    public final LoadingLayout loadingLayout;

    /**
     * The list view, mapped to slot 6 by ActivityNewsListBindingImpl.
     */
    @NonNull
    public final RecyclerView rvList;

    /**
     * Slot 5. It is the SmartRefreshLayout type, not the androidx SwipeRefreshLayout, despite the
     * id.
     */
    @NonNull
    public final SmartRefreshLayout swipeRefreshLayout;

    @NonNull
    public final RelativeLayout titleBar;

    @NonNull
    public final TextView tvPageTitle;

    /**
     * Parameters follow the alphabetical order of the field names, not the slot order.
     * ActivityNewsListBindingImpl passes 0 for _localFieldCount because it observes nothing.
     */
    protected ActivityNewsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout back, LoadingLayout loadingLayout, RecyclerView rvList,
        SmartRefreshLayout swipeRefreshLayout, RelativeLayout titleBar, TextView tvPageTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.loadingLayout = loadingLayout;
        this.rvList = rvList;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.titleBar = titleBar;
        this.tvPageTitle = tvPageTitle;
    }

    /**
     * root supplies layout params for the inflated view. When attachToRoot is true, the view is
     * also added to root.
     */
    @NonNull
    public static ActivityNewsListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNewsListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects the generated binding class, so the object returned is the
        // concrete implementation typed as this abstract class.
        return ViewDataBinding.<ActivityNewsListBinding>inflateInternal(inflater, R.layout.activity_news_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNewsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNewsListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false. The inflated root therefore gets no layout params from a
        // container and is not attached to any view.
        return ViewDataBinding.<ActivityNewsListBinding>inflateInternal(inflater, R.layout.activity_news_list, null, false, component);
    }

    /**
     * view must be the root of an inflated activity_news_list layout. The default component is used.
     */
    public static ActivityNewsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNewsListBinding bind(@NonNull View view, @Nullable Object component) {
        // The generic bind resolves the binding class from the layout id. The cast holds only when
        // view really is the root of activity_news_list.
        return (ActivityNewsListBinding)bind(component, view, R.layout.activity_news_list);
    }
}
