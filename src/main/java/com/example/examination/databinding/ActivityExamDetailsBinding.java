package com.example.examination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.examination.R;

/**
 * Holds the id'd views of R.layout.activity_exam_details. Every field is non-null, so the layout
 * must keep all 2 ids.
 */
public abstract class ActivityExamDetailsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final WebView webView;

    /**
     * The subclass passes the views in this parameter order, which is the alphabetical order of
     * the fields.
     */
    protected ActivityExamDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivImage, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.webView = webView;
    }

    /**
     * root supplies layout params for the inflated view. When attachToRoot is true, the view is
     * also added to root.
     */
    @NonNull
    public static ActivityExamDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityExamDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityExamDetailsBinding>inflateInternal(inflater, R.layout.activity_exam_details, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the root's layout params are not resolved
     * against any container.
     */
    @NonNull
    public static ActivityExamDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityExamDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityExamDetailsBinding>inflateInternal(inflater, R.layout.activity_exam_details, null, false, component);
    }

    /**
     * view must be the root of an inflated activity_exam_details layout. The default component
     * is used.
     */
    public static ActivityExamDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * component is passed through unchanged to the base lookup.
     */
    @Deprecated
    public static ActivityExamDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityExamDetailsBinding)bind(component, view, R.layout.activity_exam_details);
    }
}
