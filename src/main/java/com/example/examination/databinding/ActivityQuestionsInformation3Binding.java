/*
 * Typed holder for the activity_questions_information3 layout. It exposes the nested question bar
 * binding, a PullUpDragLayout, a RecyclerView and a save TextView as final public fields. Static
 * inflate and bind methods create or attach an instance for
 * R.layout.activity_questions_information3. The overloads without a component fetch
 * DataBindingUtil's default one and delegate, so the real work happens in the deprecated overloads
 * that take a component.
 */
package com.example.examination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.examination.R;
import com.example.examination.widget.PullUpDragLayout;

public abstract class ActivityQuestionsInformation3Binding extends ViewDataBinding {
    @NonNull
    public final IncludeQuestion3BarBinding includeQuestion3;

    @NonNull
    public final PullUpDragLayout pullToRequestView;

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final TextView tvGoSave;

    /**
     * Each argument is stored once. includeQuestion3 is a nested binding rather than a view, so
     * the question bar's own views are reached through it.
     */
    protected ActivityQuestionsInformation3Binding(Object _bindingComponent, View _root,
        int _localFieldCount, IncludeQuestion3BarBinding includeQuestion3,
        PullUpDragLayout pullToRequestView, RecyclerView rvContent, TextView tvGoSave) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeQuestion3 = includeQuestion3;
        this.pullToRequestView = pullToRequestView;
        this.rvContent = rvContent;
        this.tvGoSave = tvGoSave;
    }

    @NonNull
    public static ActivityQuestionsInformation3Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityQuestionsInformation3Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated tree is added to root. With false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivityQuestionsInformation3Binding>inflateInternal(inflater, R.layout.activity_questions_information3, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityQuestionsInformation3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityQuestionsInformation3Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the one-argument form returns a detached tree.
        return ViewDataBinding.<ActivityQuestionsInformation3Binding>inflateInternal(inflater, R.layout.activity_questions_information3, null, false, component);
    }

    public static ActivityQuestionsInformation3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityQuestionsInformation3Binding bind(@NonNull View view,
        @Nullable Object component) {
        // Finds or creates a binding for a view that is already inflated. The cast assumes the
        // view came from this layout.
        return (ActivityQuestionsInformation3Binding)bind(component, view, R.layout.activity_questions_information3);
    }
}
