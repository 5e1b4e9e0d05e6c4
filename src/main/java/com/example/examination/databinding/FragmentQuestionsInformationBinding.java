/*
 * Declares typed view fields for the fragment_questions_information layout and the static entry
 * points that produce them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id. The bind overloads go through the inherited ViewDataBinding.bind. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). The concrete subclass fills the
 * fields by calling the protected constructor, which passes its observed-field count on to
 * ViewDataBinding.
 */
package com.example.examination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.SlidingDrawer;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.examination.R;

/**
 * Holds the views of R.layout.fragment_questions_information that the code reads; each field is set once in the
 * constructor.
 */
public abstract class FragmentQuestionsInformationBinding extends ViewDataBinding {

    /**
     * This is the binding of the layout pulled in by an include tag, not a plain View, so the
     * included layout's views are reached through it.
     */
    @NonNull
    public final IncludeQuestionsAnalysisBinding includeQuestionAnalysis;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView rvOptions;

    @NonNull
    public final SlidingDrawer sdBottom;

    @NonNull
    public final WebView tvDesc;

    @NonNull
    public final WebView tvDescription;

    @NonNull
    public final TextView tvProgress;

    /**
     * The subclass shown passes 1 as _localFieldCount because it observes the included binding at
     * local field id 0.
     */
    protected FragmentQuestionsInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        IncludeQuestionsAnalysisBinding includeQuestionAnalysis, ProgressBar progressBar,
        RecyclerView rvOptions, SlidingDrawer sdBottom, WebView tvDesc, WebView tvDescription,
        TextView tvProgress) {
        // The super call must come first, so every field is assigned only after ViewDataBinding
        // has taken the root and the field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.includeQuestionAnalysis = includeQuestionAnalysis;
        this.progressBar = progressBar;
        this.rvOptions = rvOptions;
        this.sdBottom = sdBottom;
        this.tvDesc = tvDesc;
        this.tvDescription = tvDescription;
        this.tvProgress = tvProgress;
    }

    /**
     * Standard LayoutInflater rules apply: root supplies layout params, and with attachToRoot
     * false the inflated tree is returned without being added to root.
     */
    @NonNull
    public static FragmentQuestionsInformationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentQuestionsInformationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is typed as Object to keep this deprecated signature. inflateInternal
        // inflates R.layout.fragment_questions_information and returns its binding cast to this
        // type.
        return ViewDataBinding.<FragmentQuestionsInformationBinding>inflateInternal(inflater, R.layout.fragment_questions_information, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentQuestionsInformationBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, then follows the two-argument path with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentQuestionsInformationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Equivalent to the four-argument form with root null and attachToRoot false, so no parent
        // layout params apply to the new root.
        return ViewDataBinding.<FragmentQuestionsInformationBinding>inflateInternal(inflater, R.layout.fragment_questions_information, null, false, component);
    }

    /**
     * view is expected to be the root of an already inflated fragment_questions_information
     * layout.
     */
    public static FragmentQuestionsInformationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentQuestionsInformationBinding bind(@NonNull View view, @Nullable Object component) {
        // Calls the inherited static bind(component, view, layoutId) and narrows the result to
        // this type.
        return (FragmentQuestionsInformationBinding)bind(component, view, R.layout.fragment_questions_information);
    }
}
