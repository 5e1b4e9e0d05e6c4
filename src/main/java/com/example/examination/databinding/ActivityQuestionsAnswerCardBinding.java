/*
 * Gives typed access to the confirm Button and the RecyclerView of the
 * activity_questions_answer_card layout. It provides inflate and bind factories that all pass
 * R.layout.activity_questions_answer_card to ViewDataBinding. The overloads without a component
 * first fetch DataBindingUtil's default one and then delegate.
 */
package com.example.examination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.examination.R;

public abstract class ActivityQuestionsAnswerCardBinding extends ViewDataBinding {

    @NonNull
    public final Button btnOK;

    /**
     * A RecyclerView shows nothing until it has both a layout manager and an adapter, so callers
     * set these through this field.
     */
    @NonNull
    public final RecyclerView rvContent;

    /**
     * The two views are kept in final fields in the order given, while the root and field count go
     * up to ViewDataBinding.
     */
    protected ActivityQuestionsAnswerCardBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button btnOK, RecyclerView rvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOK = btnOK;
        this.rvContent = rvContent;
    }

    @NonNull
    public static ActivityQuestionsAnswerCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityQuestionsAnswerCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot set, the inflated tree joins root. Without it, root only provides
        // layout parameters, and the tree stays detached.
        return ViewDataBinding.<ActivityQuestionsAnswerCardBinding>inflateInternal(inflater, R.layout.activity_questions_answer_card, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityQuestionsAnswerCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityQuestionsAnswerCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the new tree is unattached until the caller adds getRoot().
        return ViewDataBinding.<ActivityQuestionsAnswerCardBinding>inflateInternal(inflater, R.layout.activity_questions_answer_card, null, false, component);
    }

    public static ActivityQuestionsAnswerCardBinding bind(@NonNull View view) {
        // Builds the binding for a view that has already been inflated, with no inflation
        // involved.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityQuestionsAnswerCardBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id selects the binding to build, and the cast assumes the view came from
        // activity_questions_answer_card.
        return (ActivityQuestionsAnswerCardBinding)bind(component, view, R.layout.activity_questions_answer_card);
    }
}
