/*
 * Declares the search layout's fifteen id'd views as public final fields and supplies static
 * factories that inflate or bind the layout. The views include containers, a RecyclerView, a
 * ClearableEditText, two WrapLinearLayouts, an ImageView and several text views. Each inflate
 * overload reaches inflateInternal with R.layout.activity_search, and each bind overload reaches
 * the base bind with that same id. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(), and the protected constructor sets each field once.
 */
package com.example.examination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.examination.R;
import com.example.examination.widget.ClearableEditText;
import com.example.examination.widget.WrapLinearLayout;

/**
 * Holds the id'd views of R.layout.activity_search. Every field is non-null, so the layout must
 * keep all 15 ids.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RecyclerView contentRecyclerView;

    /**
     * Typed as ClearableEditText rather than EditText, so callers get its own methods without a
     * cast.
     */
    @NonNull
    public final ClearableEditText etSearch;

    /**
     * Both search-term containers are WrapLinearLayout, unlike the plain LinearLayout sections
     * around them.
     */
    @NonNull
    public final WrapLinearLayout historySearchLayout;

    @NonNull
    public final WrapLinearLayout hotSearchLayout;

    @NonNull
    public final ImageView ivClearHistory;

    @NonNull
    public final LinearLayout llComprehensiveRanking;

    @NonNull
    public final LinearLayout llFiltrate;

    @NonNull
    public final LinearLayout searchHistoryLayout;

    @NonNull
    public final LinearLayout searchHotLayout;

    @NonNull
    public final LinearLayout searchLayout;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvComprehensiveRanking;

    @NonNull
    public final TextView tvFiltrate;

    @NonNull
    public final TextView tvSalesPreferred;

    /**
     * The subclass passes the views in this parameter order, which is the alphabetical order of
     * the fields.
     */
    protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout contentLayout, RecyclerView contentRecyclerView, ClearableEditText etSearch,
        WrapLinearLayout historySearchLayout, WrapLinearLayout hotSearchLayout,
        ImageView ivClearHistory, LinearLayout llComprehensiveRanking, LinearLayout llFiltrate,
        LinearLayout searchHistoryLayout, LinearLayout searchHotLayout, LinearLayout searchLayout,
        TextView tvCancel, TextView tvComprehensiveRanking, TextView tvFiltrate,
        TextView tvSalesPreferred) {
        // Passes the root and observed-field count up; the fifteen views are assigned one to one
        // with no checks.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.contentRecyclerView = contentRecyclerView;
        this.etSearch = etSearch;
        this.historySearchLayout = historySearchLayout;
        this.hotSearchLayout = hotSearchLayout;
        this.ivClearHistory = ivClearHistory;
        this.llComprehensiveRanking = llComprehensiveRanking;
        this.llFiltrate = llFiltrate;
        this.searchHistoryLayout = searchHistoryLayout;
        this.searchHotLayout = searchHotLayout;
        this.searchLayout = searchLayout;
        this.tvCancel = tvCancel;
        this.tvComprehensiveRanking = tvComprehensiveRanking;
        this.tvFiltrate = tvFiltrate;
        this.tvSalesPreferred = tvSalesPreferred;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and forwards to the overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A null root means the inflated root gets no parent layout params and cannot be attached.
        return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the detached overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // itself.
        return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
    }

    /**
     * view must be the root of an inflated activity_search layout. The default component
     * is used.
     */
    public static ActivitySearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for view cast to ActivitySearchBinding, which relies on view coming
        // from activity_search.
        return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
    }
}
