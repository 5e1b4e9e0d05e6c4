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

/**
 * Holds the id'd views of R.layout.activity_file_download_list. The field is non-null, so the
 * layout must keep that id.
 */
public abstract class ActivityFileDownloadListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The subclass passes the views in this parameter order, which is the alphabetical order of
     * the fields.
     */
    protected ActivityFileDownloadListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * root supplies layout params for the inflated view. When attachToRoot is true, the view is
     * also added to root.
     */
    @NonNull
    public static ActivityFileDownloadListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFileDownloadListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFileDownloadListBinding>inflateInternal(inflater, R.layout.activity_file_download_list, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the root's layout params are not resolved
     * against any container.
     */
    @NonNull
    public static ActivityFileDownloadListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFileDownloadListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityFileDownloadListBinding>inflateInternal(inflater, R.layout.activity_file_download_list, null, false, component);
    }

    /**
     * view must be the root of an inflated activity_file_download_list layout. The default component
     * is used.
     */
    public static ActivityFileDownloadListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * component is passed through unchanged to the base lookup.
     */
    @Deprecated
    public static ActivityFileDownloadListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityFileDownloadListBinding)bind(component, view, R.layout.activity_file_download_list);
    }
}
