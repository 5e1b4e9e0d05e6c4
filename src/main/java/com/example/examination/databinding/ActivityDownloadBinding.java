/*
 * Binds the six id'd views of the activity_download layout (the title bar, its back button and
 * page title, and the note, video and paper rows) to public final fields for an activity or
 * fragment to use. Each inflate overload fills in the default component from DataBindingUtil where
 * none is given, then hands the layout id to ViewDataBinding.inflateInternal. The bind overloads
 * do the same through the base bind lookup for an already inflated view. The concrete subclass
 * supplies the views to the constructor.
 */
package com.example.examination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.examination.R;

/**
 * Holds the views of R.layout.activity_download: the title bar and one row each for downloaded
 * handouts, videos and past papers.
 */
public abstract class ActivityDownloadBinding extends ViewDataBinding {

    /**
     * Each view field is final and annotated non-null, so the layout must keep every one of these
     * six ids.
     */
    @NonNull
    public final FrameLayout back;

    @NonNull
    public final LinearLayout llNote;

    @NonNull
    public final LinearLayout llPaper;

    @NonNull
    public final LinearLayout llVideo;

    @NonNull
    public final RelativeLayout titleBar;

    @NonNull
    public final TextView tvPageTitle;

    /**
     * Views arrive in alphabetical field order, not layout order, so a subclass must pass them in
     * exactly this parameter order.
     */
    protected ActivityDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout back, LinearLayout llNote, LinearLayout llPaper, LinearLayout llVideo,
        RelativeLayout titleBar, TextView tvPageTitle) {
        // Java requires the base constructor to run before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.llNote = llNote;
        this.llPaper = llPaper;
        this.llVideo = llVideo;
        this.titleBar = titleBar;
        this.tvPageTitle = tvPageTitle;
    }

    /**
     * root supplies layout params for the inflated view. When attachToRoot is true, the view is
     * also added to root.
     */
    @NonNull
    public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument lets inflateInternal return the typed binding without a cast
        // at the call site.
        return ViewDataBinding.<ActivityDownloadBinding>inflateInternal(inflater, R.layout.activity_download, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root's layout params are not
        // resolved against any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityDownloadBinding>inflateInternal(inflater, R.layout.activity_download, null, false, component);
    }

    /**
     * view must be the root of an inflated activity_download layout. The default component is used.
     */
    public static ActivityDownloadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDownloadBinding bind(@NonNull View view, @Nullable Object component) {
        // The base lookup returns a ViewDataBinding, so the cast narrows it to this layout's
        // binding type.
        return (ActivityDownloadBinding)bind(component, view, R.layout.activity_download);
    }
}
