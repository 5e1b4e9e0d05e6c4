/*
 * Typed holder for the activity_real_questions_list layout, whose only exposed view is a
 * RecyclerView. The static inflate methods inflate R.layout.activity_real_questions_list and fill
 * in DataBindingUtil's default component when the caller gives none. bind wraps a view already
 * built from that layout.
 */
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

public abstract class ActivityRealQuestionsListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView contentRecyclerView;

    /**
     * contentRecyclerView is stored once here and never reassigned afterwards.
     */
    protected ActivityRealQuestionsListBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView contentRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentRecyclerView = contentRecyclerView;
    }

    @NonNull
    public static ActivityRealQuestionsListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRealQuestionsListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path for this layout ends here or in the two-argument component overload,
        // and both pass the same layout id.
        return ViewDataBinding.<ActivityRealQuestionsListBinding>inflateInternal(inflater, R.layout.activity_real_questions_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRealQuestionsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRealQuestionsListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is used, so the tree comes back detached.
        return ViewDataBinding.<ActivityRealQuestionsListBinding>inflateInternal(inflater, R.layout.activity_real_questions_list, null, false, component);
    }

    public static ActivityRealQuestionsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRealQuestionsListBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the view's layout id maps to this binding type.
        return (ActivityRealQuestionsListBinding)bind(component, view, R.layout.activity_real_questions_list);
    }
}
