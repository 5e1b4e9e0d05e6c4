/*
 * Declares the typed handle for R.layout.fragment_questions_check_box: a confirm Button, a
 * RecyclerView of options, a WebView for the description, and two included layouts exposed as
 * their own binding types. A subclass assigns every field once through the protected constructor.
 * Instances come from the static inflate overloads, which create a new tree, or from bind, which
 * attaches to an existing root of this layout. The forms without a component pass
 * DataBindingUtil's default component on to the ViewDataBinding helpers.
 */
package com.example.examination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.examination.R;

/**
 * Holds the views of R.layout.fragment_questions_check_box that the code reads; each field is set once in the
 * constructor.
 */
public abstract class FragmentQuestionsCheckBoxBinding extends ViewDataBinding {

    @NonNull
    public final Button btnOK;

    /**
     * An included layout, held as its own binding rather than as a view, so its views are reached
     * through this object's fields.
     */
    @NonNull
    public final IncludeQuestionsAnalysisBinding includeQuestionAnalysis;

    @NonNull
    public final FragmentQuestionTopLayoutBinding includeTopLayout;

    @NonNull
    public final RecyclerView rvOptions;

    @NonNull
    public final WebView tvDescription;

    /**
     * _localFieldCount sizes the base class's observer slots; the subclass passes 2, one for each
     * included binding.
     */
    protected FragmentQuestionsCheckBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnOK, IncludeQuestionsAnalysisBinding includeQuestionAnalysis,
        FragmentQuestionTopLayoutBinding includeTopLayout, RecyclerView rvOptions,
        WebView tvDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOK = btnOK;
        this.includeQuestionAnalysis = includeQuestionAnalysis;
        this.includeTopLayout = includeTopLayout;
        this.rvOptions = rvOptions;
        this.tvDescription = tvDescription;
    }

    @NonNull
    public static FragmentQuestionsCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentQuestionsCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates under root and, when attachToRoot is true, adds the new tree to it.
        return ViewDataBinding.<FragmentQuestionsCheckBoxBinding>inflateInternal(inflater, R.layout.fragment_questions_check_box, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentQuestionsCheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentQuestionsCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the tree is detached and its root has no layout parameters until it is
        // added somewhere.
        return ViewDataBinding.<FragmentQuestionsCheckBoxBinding>inflateInternal(inflater, R.layout.fragment_questions_check_box, null, false, component);
    }

    public static FragmentQuestionsCheckBoxBinding bind(@NonNull View view) {
        // Looks up the binding for an existing view tree using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentQuestionsCheckBoxBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the layout id; passing a view from another layout does not produce
        // this type.
        return (FragmentQuestionsCheckBoxBinding)bind(component, view, R.layout.fragment_questions_check_box);
    }
}
