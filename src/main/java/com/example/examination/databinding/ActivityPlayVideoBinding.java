/*
 * Provides typed access to the SampleVideo player and the title bar of the activity_play_video
 * layout. It also provides the inflate and bind factories for that layout, all of which end in
 * ViewDataBinding with R.layout.activity_play_video and fall back to DataBindingUtil's default
 * component.
 */
package com.example.examination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.examination.R;
import com.example.examination.SampleVideo;

public abstract class ActivityPlayVideoBinding extends ViewDataBinding {

    @NonNull
    public final SampleVideo player;

    /**
     * Typed only as View, so code that needs a more specific type must cast it.
     */
    @NonNull
    public final View titleBar;

    /**
     * The two views are stored in the final fields, and the root and field count go to the
     * ViewDataBinding constructor.
     */
    protected ActivityPlayVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SampleVideo player, View titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.player = player;
        this.titleBar = titleBar;
    }

    @NonNull
    public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The component forwarded here is DataBindingUtil's current default and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, a non-null root only provides layout parameters, and the
        // inflated tree remains unattached.
        return ViewDataBinding.<ActivityPlayVideoBinding>inflateInternal(inflater, R.layout.activity_play_video, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, so the caller must attach getRoot() itself.
        return ViewDataBinding.<ActivityPlayVideoBinding>inflateInternal(inflater, R.layout.activity_play_video, null, false, component);
    }

    public static ActivityPlayVideoBinding bind(@NonNull View view) {
        // Works on a view tree that was already inflated and performs no inflation.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPlayVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes a view from activity_play_video, matching the layout id passed along.
        return (ActivityPlayVideoBinding)bind(component, view, R.layout.activity_play_video);
    }
}
