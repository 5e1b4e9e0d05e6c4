/*
 * Declares the typed handle for R.layout.fragment_home: one public final field for each view the
 * code reaches by id, from the banners and refresh layout to the RecyclerView and loading layout.
 * A subclass fills these fields through the protected constructor after mapping the inflated tree.
 * Callers get an instance from the static inflate overloads, which create a new view tree, or from
 * bind, which attaches to a tree already inflated from this layout. Every factory ends in the
 * ViewDataBinding helpers, passing DataBindingUtil's default component when the caller gives none.
 */
package com.example.examination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.examination.R;
import com.example.examination.widget.LimitScrollerView;
import com.example.examination.widget.LoadingLayout;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.superluo.textbannerlibrary.TextBannerView;
import com.youth.banner.Banner;

/**
 * Holds the views of R.layout.fragment_home that the code reads; each field is set once in the
 * constructor.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clBanner;

    @NonNull
    public final ConstraintLayout clTvBanner;

    @NonNull
    public final Banner convenientBanner;

    @NonNull
    public final FrameLayout flTop;

    @NonNull
    public final ClassicsHeader header;

    @NonNull
    public final LimitScrollerView limitScrollerView;

    @NonNull
    public final LinearLayoutCompat llCourse;

    @NonNull
    public final LinearLayoutCompat llNotice;

    @NonNull
    public final LinearLayout llTj;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final LinearLayout llZkMore;

    @NonNull
    public final LoadingLayout loadingLayout;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextBannerView tvBanner;

    /**
     * The subclass passes each view it found while mapping the layout, in this parameter order;
     * _localFieldCount is the number of observable slots the base class keeps.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clBanner, ConstraintLayout clTvBanner, Banner convenientBanner,
        FrameLayout flTop, ClassicsHeader header, LimitScrollerView limitScrollerView,
        LinearLayoutCompat llCourse, LinearLayoutCompat llNotice, LinearLayout llTj,
        LinearLayout llTop, LinearLayout llZkMore, LoadingLayout loadingLayout,
        SmartRefreshLayout refreshLayout, RecyclerView rvList, TextBannerView tvBanner) {
        // The super call must come first, so the base class is set up before any field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.clBanner = clBanner;
        this.clTvBanner = clTvBanner;
        this.convenientBanner = convenientBanner;
        this.flTop = flTop;
        this.header = header;
        this.limitScrollerView = limitScrollerView;
        this.llCourse = llCourse;
        this.llNotice = llNotice;
        this.llTj = llTj;
        this.llTop = llTop;
        this.llZkMore = llZkMore;
        this.loadingLayout = loadingLayout;
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
        this.tvBanner = tvBanner;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, so callers without a custom component can use
        // this short form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_home under root; with attachToRoot false the returned tree stays
        // detached while still taking layout parameters from root, as LayoutInflater does.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // The short form used when no parent is known; it ends in the null-parent, non-attaching
        // call below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent, LayoutInflater does not build layout parameters for the root view,
        // so the caller must supply them when the view is added.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
    }

    public static FragmentHomeBinding bind(@NonNull View view) {
        // For a view that already exists, such as one returned by a fragment's onCreateView,
        // rather than a new inflation.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binding lookup which class to build; the cast holds only when
        // view is the root of fragment_home.
        return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
    }
}
