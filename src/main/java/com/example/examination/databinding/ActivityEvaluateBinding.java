/*
 * Exposes the evaluation layout's submit button, rating bar and text input as typed fields, and
 * gives static factories that either inflate R.layout.activity_evaluate or bind a root that is
 * already inflated. Each factory without a component forwards to its deprecated overload with
 * DataBindingUtil's default component. Those overloads call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. Views are then read through the final fields rather
 * than by lookup.
 */
package com.example.examination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.examination.R;

/**
 * Holds the id'd views of R.layout.activity_evaluate. Every field is non-null, so the layout must
 * keep all 3 ids.
 */
public abstract class ActivityEvaluateBinding extends ViewDataBinding {

    /**
     * The button type comes from the parent-side cast in the subclass; if the layout's view at
     * this id is not a Button, construction fails with ClassCastException.
     */
    @NonNull
    public final Button btnCommit;

    @NonNull
    public final RatingBar rbScore;

    /**
     * Declared as EditText despite the tv prefix; the field type must match the view class in the
     * layout.
     */
    @NonNull
    public final EditText tvContent;

    /**
     * The subclass passes the views in this parameter order, which is the alphabetical order of
     * the fields.
     */
    protected ActivityEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnCommit, RatingBar rbScore, EditText tvContent) {
        // Runs first; the subclass passes 0 local fields because it observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCommit = btnCommit;
        this.rbScore = rbScore;
        this.tvContent = tvContent;
    }

    /**
     * With attachToRoot false, root only supplies layout params; the caller must add the returned
     * root view itself.
     */
    @NonNull
    public static ActivityEvaluateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEvaluateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument gives the return type directly, so no cast is needed.
        return ViewDataBinding.<ActivityEvaluateBinding>inflateInternal(inflater, R.layout.activity_evaluate, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEvaluateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the root's layout_ attributes stay unresolved until the view is
        // attached.
        return ViewDataBinding.<ActivityEvaluateBinding>inflateInternal(inflater, R.layout.activity_evaluate, null, false, component);
    }

    /**
     * view must be the root of an inflated activity_evaluate layout. The default component
     * is used.
     */
    public static ActivityEvaluateBinding bind(@NonNull View view) {
        // Used for a tree already inflated elsewhere, for example by setContentView.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEvaluateBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityEvaluateBinding)bind(component, view, R.layout.activity_evaluate);
    }
}
