/*
 * Gives typed, non-null access to the nine id'd views of R.layout.activity_examination: two
 * RecyclerViews, an AndroidX SwipeRefreshLayout, and two groups named trailer and privateLetter.
 * Each group is a LinearLayout, a TextView and a plain View. Instances come from the inflate
 * overloads or from bind on an existing root. Every path calls into ViewDataBinding with this
 * layout id and ends in the protected constructor, which sets each final field once, so the views
 * always belong to the tree the binding was made from.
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
 * Holds the id'd views of R.layout.activity_examination. Every field is non-null, so the layout
 * must keep all 9 ids.
 */
public abstract class ActivityExaminationBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView cityRecyclerView;

    @NonNull
    public final RecyclerView contentRecyclerView;

    /**
     * Typed only as View, so callers get View methods alone; the subclass's cast to View accepts
     * whatever widget the layout declares for this id.
     */
    @NonNull
    public final View privateLetterLine;

    @NonNull
    public final LinearLayout privateLetterLl;

    @NonNull
    public final TextView privateLetterTv;

    /**
     * Same field name as in ActivityExamNoticeBinding but a different class, the AndroidX
     * SwipeRefreshLayout, so the two fields have different APIs.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final View trailerLine;

    @NonNull
    public final LinearLayout trailerLl;

    @NonNull
    public final TextView trailerTv;

    /**
     * The subclass passes the views in this parameter order, which is the alphabetical order of
     * the fields.
     */
    protected ActivityExaminationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView cityRecyclerView, RecyclerView contentRecyclerView, View privateLetterLine,
        LinearLayout privateLetterLl, TextView privateLetterTv,
        SwipeRefreshLayout swipeRefreshLayout, View trailerLine, LinearLayout trailerLl,
        TextView trailerTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cityRecyclerView = cityRecyclerView;
        this.contentRecyclerView = contentRecyclerView;
        this.privateLetterLine = privateLetterLine;
        this.privateLetterLl = privateLetterLl;
        this.privateLetterTv = privateLetterTv;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.trailerLine = trailerLine;
        this.trailerLl = trailerLl;
        this.trailerTv = trailerTv;
    }

    @NonNull
    public static ActivityExaminationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; the tree joins root only when attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityExaminationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityExaminationBinding>inflateInternal(inflater, R.layout.activity_examination, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityExaminationBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent, no attaching: equivalent to the four-argument overload with null and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityExaminationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityExaminationBinding>inflateInternal(inflater, R.layout.activity_examination, null, false, component);
    }

    /**
     * view must be the root of an inflated activity_examination layout. The default component
     * is used.
     */
    public static ActivityExaminationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityExaminationBinding bind(@NonNull View view, @Nullable Object component) {
        // Depends on the library returning the binding for R.layout.activity_examination, which
        // makes the cast hold.
        return (ActivityExaminationBinding)bind(component, view, R.layout.activity_examination);
    }
}
