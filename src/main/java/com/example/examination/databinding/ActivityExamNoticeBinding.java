/*
 * Gives typed, non-null access to the eight id'd views of R.layout.activity_exam_notice and hands
 * out instances through the data binding library. Callers either inflate the layout with an
 * inflate overload or wrap an already inflated root with bind. Both routes go through
 * ViewDataBinding with this layout id and end in the protected constructor, which copies each view
 * into its final field. Because the fields are final, a binding keeps pointing at the views of the
 * tree it was created from.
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
import androidx.viewpager.widget.ViewPager;

import com.example.examination.R;
import com.example.examination.widget.LoadingLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the id'd views of R.layout.activity_exam_notice. Every field is non-null, so the layout
 * must keep all 8 ids.
 */
public abstract class ActivityExamNoticeBinding extends ViewDataBinding {

    /**
     * Each field's type must match the view class in the layout, since the subclass casts the
     * mapped view to exactly this type.
     */
    @NonNull
    public final FrameLayout back;

    @NonNull
    public final LoadingLayout loadingLayout;

    @NonNull
    public final RecyclerView rvList;

    /**
     * This is a SmartRefreshLayout, while ActivityExaminationBinding exposes an AndroidX
     * SwipeRefreshLayout under the same field name, so code shared between the two screens cannot
     * use one API for both.
     */
    @NonNull
    public final SmartRefreshLayout swipeRefreshLayout;

    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final RelativeLayout titleBar;

    @NonNull
    public final TextView tvPageTitle;

    @NonNull
    public final ViewPager vp;

    /**
     * The subclass passes the views in this parameter order, which is the alphabetical order of
     * the fields.
     */
    protected ActivityExamNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout back, LoadingLayout loadingLayout, RecyclerView rvList,
        SmartRefreshLayout swipeRefreshLayout, SlidingTabLayout tabLayout, RelativeLayout titleBar,
        TextView tvPageTitle, ViewPager vp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.loadingLayout = loadingLayout;
        this.rvList = rvList;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.tvPageTitle = tvPageTitle;
        this.vp = vp;
    }

    @NonNull
    public static ActivityExamNoticeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component; as with LayoutInflater, the inflated tree
        // is added to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityExamNoticeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityExamNoticeBinding>inflateInternal(inflater, R.layout.activity_exam_notice, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityExamNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, the same as calling the four-argument
        // overload with null and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityExamNoticeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityExamNoticeBinding>inflateInternal(inflater, R.layout.activity_exam_notice, null, false, component);
    }

    /**
     * view must be the root of an inflated activity_exam_notice layout. The default component
     * is used.
     */
    public static ActivityExamNoticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityExamNoticeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library returning the binding it made for
        // R.layout.activity_exam_notice.
        return (ActivityExamNoticeBinding)bind(component, view, R.layout.activity_exam_notice);
    }
}
