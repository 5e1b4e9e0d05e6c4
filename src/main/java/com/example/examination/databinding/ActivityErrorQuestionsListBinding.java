package com.example.examination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.examination.R;

/**
 * Holds the id'd views of R.layout.activity_error_questions_list. The field is non-null, so the
 * layout must keep that id.
 */
public abstract class ActivityErrorQuestionsListBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llOneLayout;

    /**
     * The subclass passes the views in this parameter order, which is the alphabetical order of
     * the fields.
     */
    protected ActivityErrorQuestionsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llOneLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llOneLayout = llOneLayout;
    }

    /**
     * root supplies layout params for the inflated view. When attachToRoot is true, the view is
     * also added to root.
     */
    @NonNull
    public static ActivityErrorQuestionsListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityErrorQuestionsListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityErrorQuestionsListBinding>inflateInternal(inflater, R.layout.activity_error_questions_list, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the root's layout params are not resolved
     * against any container.
     */
    @NonNull
    public static ActivityErrorQuestionsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityErrorQuestionsListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityErrorQuestionsListBinding>inflateInternal(inflater, R.layout.activity_error_questions_list, null, false, component);
    }

    /**
     * view must be the root of an inflated activity_error_questions_list layout. The default component
     * is used.
     */
    public static ActivityErrorQuestionsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * component is passed through unchanged to the base lookup.
     */
    @Deprecated
    public static ActivityErrorQuestionsListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityErrorQuestionsListBinding)bind(component, view, R.layout.activity_error_questions_list);
    }
}
