/*
 * Gives typed, non-null access to the six id'd views of R.layout.activity_feed_back: a Button,
 * three EditTexts, a LinearLayout and a TextView. Instances come from inflate or bind, both of
 * which call ViewDataBinding with this layout id and end in the protected constructor that sets
 * each final field once.
 */
package com.example.examination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.examination.R;

/**
 * Holds the id'd views of R.layout.activity_feed_back. Every field is non-null, so the layout must
 * keep all 6 ids.
 */
public abstract class ActivityFeedBackBinding extends ViewDataBinding {

    @NonNull
    public final Button btnCommit;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final LinearLayout llPic;

    @NonNull
    public final TextView tvAddPic;

    /**
     * An EditText despite the tv prefix, as is tvPhone, so both accept input rather than only
     * showing text.
     */
    @NonNull
    public final EditText tvName;

    @NonNull
    public final EditText tvPhone;

    /**
     * The subclass passes the views in this parameter order, which is the alphabetical order of
     * the fields.
     */
    protected ActivityFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnCommit, EditText etContent, LinearLayout llPic, TextView tvAddPic, EditText tvName,
        EditText tvPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCommit = btnCommit;
        this.etContent = etContent;
        this.llPic = llPic;
        this.tvAddPic = tvAddPic;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
    }

    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component; root receives the tree only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is what ties this overload to activity_feed_back; component may be null.
        return ViewDataBinding.<ActivityFeedBackBinding>inflateInternal(inflater, R.layout.activity_feed_back, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates parentless and unattached through the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Null parent and false here match the four-argument overload called with those values.
        return ViewDataBinding.<ActivityFeedBackBinding>inflateInternal(inflater, R.layout.activity_feed_back, null, false, component);
    }

    /**
     * view must be the root of an inflated activity_feed_back layout. The default component
     * is used.
     */
    public static ActivityFeedBackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFeedBackBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds as long as the library returns the binding built for
        // R.layout.activity_feed_back.
        return (ActivityFeedBackBinding)bind(component, view, R.layout.activity_feed_back);
    }
}
