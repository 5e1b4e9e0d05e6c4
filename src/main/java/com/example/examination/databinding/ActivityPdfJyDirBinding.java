/*
 * Holds typed references to the views of the activity_pdf_jy_dir layout and provides the static
 * factories that produce them. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.activity_pdf_jy_dir, so each returned object is tied to that one layout. The overloads
 * without a component fill in DataBindingUtil's default component first. A concrete subclass finds
 * the views and passes them to the protected constructor, which stores them once in the final
 * fields.
 */
package com.example.examination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.examination.R;
import com.example.examination.widget.LoadingLayout;

public abstract class ActivityPdfJyDirBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout back;

    @NonNull
    public final FrameLayout flBottom;

    @NonNull
    public final ImageView imgSelectAll;

    @NonNull
    public final LoadingLayout loadingLayout;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final RelativeLayout titleBar;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvManager;

    @NonNull
    public final TextView tvOp;

    @NonNull
    public final TextView tvPageTitle;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged. The ten view arguments come in
     * alphabetical order of the field names and must already be cast to the matching types,
     * because each is stored as given.
     */
    protected ActivityPdfJyDirBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout back, FrameLayout flBottom, ImageView imgSelectAll, LoadingLayout loadingLayout,
        RecyclerView rvList, RelativeLayout titleBar, TextView tvDelete, TextView tvManager,
        TextView tvOp, TextView tvPageTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.flBottom = flBottom;
        this.imgSelectAll = imgSelectAll;
        this.loadingLayout = loadingLayout;
        this.rvList = rvList;
        this.titleBar = titleBar;
        this.tvDelete = tvDelete;
        this.tvManager = tvManager;
        this.tvOp = tvOp;
        this.tvPageTitle = tvPageTitle;
    }

    @NonNull
    public static ActivityPdfJyDirBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever DataBindingUtil holds at the time of the call, and it
        // may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPdfJyDirBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater rules. With true, the inflated tree is added to
        // root. With false, root, when not null, only supplies layout parameters.
        return ViewDataBinding.<ActivityPdfJyDirBinding>inflateInternal(inflater, R.layout.activity_pdf_jy_dir, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPdfJyDirBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPdfJyDirBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // view hierarchy itself.
        return ViewDataBinding.<ActivityPdfJyDirBinding>inflateInternal(inflater, R.layout.activity_pdf_jy_dir, null, false, component);
    }

    public static ActivityPdfJyDirBinding bind(@NonNull View view) {
        // Wraps a view tree that already exists, such as one set through setContentView; no
        // inflation happens on this path.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPdfJyDirBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_pdf_jy_dir. The layout id is passed
        // so ViewDataBinding builds the binding type for that layout.
        return (ActivityPdfJyDirBinding)bind(component, view, R.layout.activity_pdf_jy_dir);
    }
}
