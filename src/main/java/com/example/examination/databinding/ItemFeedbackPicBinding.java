/*
 * Declares the two ImageViews of the feedback picture item and the static ways to obtain a
 * binding, either by inflating R.layout.item_feedback_pic or by binding an already inflated view.
 * The non-deprecated overloads forward to the deprecated ones with DataBindingUtil's default
 * component. Those call ViewDataBinding, which builds the binding for that layout id.
 */
package com.example.examination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.examination.R;

/**
 * Holds the views of R.layout.item_feedback_pic that the code reads; each field is set once in the
 * constructor.
 */
public abstract class ItemFeedbackPicBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivShow;

    protected ItemFeedbackPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivClose, ImageView ivShow) {
        // The local field count goes to ViewDataBinding unchanged; the concrete class passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivShow = ivShow;
    }

    @NonNull
    public static ItemFeedbackPicBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFeedbackPicBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null, and attachToRoot decides whether the inflated view is added to it.
        return ViewDataBinding.<ItemFeedbackPicBinding>inflateInternal(inflater, R.layout.item_feedback_pic, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFeedbackPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFeedbackPicBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // There is no parent and attachToRoot is false, so the returned root view is left
        // unattached.
        return ViewDataBinding.<ItemFeedbackPicBinding>inflateInternal(inflater, R.layout.item_feedback_pic, null, false, component);
    }

    public static ItemFeedbackPicBinding bind(@NonNull View view) {
        // Uses the default component, like the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFeedbackPicBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds the existing view for item_feedback_pic and casts the result to this type.
        return (ItemFeedbackPicBinding)bind(component, view, R.layout.item_feedback_pic);
    }
}
