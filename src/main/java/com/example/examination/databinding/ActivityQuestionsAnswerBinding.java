/*
 * Exposes the two Buttons and the GridView of the activity_questions_answer layout as typed
 * fields. It also supplies the static factories for that layout. Each inflate and bind overload
 * reaches ViewDataBinding with R.layout.activity_questions_answer, and the shorter forms add
 * DataBindingUtil's default component before delegating.
 */
package com.example.examination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.examination.R;

public abstract class ActivityQuestionsAnswerBinding extends ViewDataBinding {

    @NonNull
    public final Button btnAgain;

    @NonNull
    public final Button btnOK;

    /**
     * A GridView needs an adapter before it shows any items; callers set it through this field.
     */
    @NonNull
    public final GridView gvContent;

    /**
     * Arguments arrive in field order (btnAgain, btnOK, gvContent) and are stored once; the root
     * and field count go to ViewDataBinding.
     */
    protected ActivityQuestionsAnswerBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button btnAgain, Button btnOK, GridView gvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAgain = btnAgain;
        this.btnOK = btnOK;
        this.gvContent = gvContent;
    }

    @NonNull
    public static ActivityQuestionsAnswerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityQuestionsAnswerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true, the tree is added to root. If it is false, root only shapes the
        // layout parameters of the inflated view.
        return ViewDataBinding.<ActivityQuestionsAnswerBinding>inflateInternal(inflater, R.layout.activity_questions_answer, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityQuestionsAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityQuestionsAnswerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, leaving placement of getRoot() to the
        // caller.
        return ViewDataBinding.<ActivityQuestionsAnswerBinding>inflateInternal(inflater, R.layout.activity_questions_answer, null, false, component);
    }

    public static ActivityQuestionsAnswerBinding bind(@NonNull View view) {
        // Binds a view tree that already exists and inflates nothing.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityQuestionsAnswerBinding bind(@NonNull View view, @Nullable Object component) {
        // Only a view from activity_questions_answer fits this cast and the layout id passed with
        // it.
        return (ActivityQuestionsAnswerBinding)bind(component, view, R.layout.activity_questions_answer);
    }
}
