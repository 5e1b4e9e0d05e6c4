/*
 * Exposes the exam-list layout's six id'd views as typed fields: a swipe-refresh container with
 * its RecyclerView, two LinearLayouts and two TextViews. Static factories either inflate
 * R.layout.activity_exam_list or bind a root that is already inflated. Each factory without a
 * component passes DataBindingUtil's default component to its deprecated overload. That overload
 * calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The concrete
 * subclass supplies the views through the constructor in field order.
 */
package com.example.examination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.examination.R;

/**
 * Holds the id'd views of R.layout.activity_exam_list. Every field is non-null, so the layout must
 * keep all 6 ids.
 */
public abstract class ActivityExamListBinding extends ViewDataBinding {

    /**
     * Typed as RecyclerView from AndroidX; the layout must use that class, not a platform list
     * view, or the subclass cast fails.
     */
    @NonNull
    public final RecyclerView contentRecyclerView;

    @NonNull
    public final LinearLayout llComprehensiveRanking;

    @NonNull
    public final LinearLayout llFiltrate;

    /**
     * AndroidX SwipeRefreshLayout; the cast in the subclass requires the layout's view at this id
     * to be that class.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * This field and tvSalesPreferred are TextViews while the two ll fields are LinearLayouts;
     * field types must match the layout's view classes.
     */
    @NonNull
    public final TextView tvComprehensiveRanking;

    @NonNull
    public final TextView tvSalesPreferred;

    /**
     * The subclass passes the views in this parameter order, which is the alphabetical order of
     * the fields.
     */
    protected ActivityExamListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView contentRecyclerView, LinearLayout llComprehensiveRanking,
        LinearLayout llFiltrate, SwipeRefreshLayout swipeRefreshLayout,
        TextView tvComprehensiveRanking, TextView tvSalesPreferred) {
        // The base constructor runs first; the subclass passes 0 because it observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentRecyclerView = contentRecyclerView;
        this.llComprehensiveRanking = llComprehensiveRanking;
        this.llFiltrate = llFiltrate;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvComprehensiveRanking = tvComprehensiveRanking;
        this.tvSalesPreferred = tvSalesPreferred;
    }

    /**
     * With attachToRoot false, root only supplies layout params; the caller adds getRoot() itself.
     */
    @NonNull
    public static ActivityExamListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityExamListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument gives the return type, so no cast is needed here.
        return ViewDataBinding.<ActivityExamListBinding>inflateInternal(inflater, R.layout.activity_exam_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityExamListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityExamListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent, so the root's layout_ attributes stay unresolved, which fits a root passed to
        // setContentView.
        return ViewDataBinding.<ActivityExamListBinding>inflateInternal(inflater, R.layout.activity_exam_list, null, false, component);
    }

    /**
     * view must be the root of an inflated activity_exam_list layout. The default component
     * is used.
     */
    public static ActivityExamListBinding bind(@NonNull View view) {
        // Wraps a tree that is already inflated instead of creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityExamListBinding bind(@NonNull View view, @Nullable Object component) {
        // The generic result of ViewDataBinding.bind is cast to this type.
        return (ActivityExamListBinding)bind(component, view, R.layout.activity_exam_list);
    }
}
