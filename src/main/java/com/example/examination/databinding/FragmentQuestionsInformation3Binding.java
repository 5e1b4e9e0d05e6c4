/*
 * Declares the typed handle for R.layout.fragment_questions_information3, which exposes a single
 * PullUpDragLayout with the id pullToRequestView. A subclass assigns it once through the protected
 * constructor. The static inflate overloads build a new tree from this layout, and bind attaches
 * to an existing one; the forms without a component end in the same ViewDataBinding helpers, using
 * DataBindingUtil's default component.
 */
package com.example.examination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.examination.R;
import com.example.examination.widget.PullUpDragLayout;

/**
 * Holds the views of R.layout.fragment_questions_information3 that the code reads; each field is set once in the
 * constructor.
 */
public abstract class FragmentQuestionsInformation3Binding extends ViewDataBinding {

    /**
     * The only view exposed for this layout.
     */
    @NonNull
    public final PullUpDragLayout pullToRequestView;

    /**
     * The super call runs before the field is assigned, and _localFieldCount sizes the base
     * class's observer slots.
     */
    protected FragmentQuestionsInformation3Binding(Object _bindingComponent, View _root, int _localFieldCount,
        PullUpDragLayout pullToRequestView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pullToRequestView = pullToRequestView;
    }

    @NonNull
    public static FragmentQuestionsInformation3Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and delegates to the component form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentQuestionsInformation3Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Uses layout fragment_questions_information3; taking another layout's binding would
        // return a different class and break the cast.
        return ViewDataBinding.<FragmentQuestionsInformation3Binding>inflateInternal(inflater, R.layout.fragment_questions_information3, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentQuestionsInformation3Binding inflate(@NonNull LayoutInflater inflater) {
        // The parentless short form, which ends in the call below with a null root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentQuestionsInformation3Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The tree is not attached to anything, so its root has no layout parameters until a
        // caller adds it to a parent.
        return ViewDataBinding.<FragmentQuestionsInformation3Binding>inflateInternal(inflater, R.layout.fragment_questions_information3, null, false, component);
    }

    public static FragmentQuestionsInformation3Binding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentQuestionsInformation3Binding bind(@NonNull View view, @Nullable Object component) {
        // Valid only for the root view of fragment_questions_information3; for any other view the
        // cast does not hold.
        return (FragmentQuestionsInformation3Binding)bind(component, view, R.layout.fragment_questions_information3);
    }
}
