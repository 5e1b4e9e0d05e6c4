/*
 * Typed view holder for the activity_questions layout. It keeps final references to the layout's
 * widgets and to two nested bindings, the question bar and the draft area. Static factories build
 * or attach an instance. The inflate overloads that take no component fill in DataBindingUtil's
 * default component and pass through to inflateInternal with R.layout.activity_questions. bind
 * wraps a view that was already inflated from that layout. A concrete subclass supplies every
 * field through the protected constructor.
 */
package com.example.examination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.example.examination.R;

/**
 * The fields are public and final, so callers reach views directly (for example
 * binding.vpQuestions) with no lookup by id. Each field is set once in the constructor and never
 * reassigned.
 */
public abstract class ActivityQuestionsBinding extends ViewDataBinding {
    @NonNull
    public final IncludeQuestionBarBinding includeQuestionsBar;

    @NonNull
    public final ImageView ivNext;

    @NonNull
    public final LayoutDraftBinding layoutDraft;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final TextView tvChange;

    @NonNull
    public final TextView tvGoAnswer;

    @NonNull
    public final TextView tvTopSpace;

    @NonNull
    public final ViewPager vpQuestions;

    /**
     * _localFieldCount tells the base class how many observable fields a subclass watches. The
     * subclass in this package passes 2, one for each nested binding.
     */
    protected ActivityQuestionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        IncludeQuestionBarBinding includeQuestionsBar, ImageView ivNext, LayoutDraftBinding layoutDraft,
        LinearLayout llTop, TextView tvChange, TextView tvGoAnswer, TextView tvTopSpace,
        ViewPager vpQuestions) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeQuestionsBar = includeQuestionsBar;
        this.ivNext = ivNext;
        this.layoutDraft = layoutDraft;
        this.llTop = llTop;
        this.tvChange = tvChange;
        this.tvGoAnswer = tvGoAnswer;
        this.tvTopSpace = tvTopSpace;
        this.vpQuestions = vpQuestions;
    }

    @NonNull
    public static ActivityQuestionsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegation has two steps: the component is resolved here, and the deprecated
        // four-argument overload does the actual inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityQuestionsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityQuestionsBinding>inflateInternal(inflater, R.layout.activity_questions, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityQuestionsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the result is a detached view tree that
        // the caller must still place in a window or parent.
        return ViewDataBinding.<ActivityQuestionsBinding>inflateInternal(inflater, R.layout.activity_questions, null, false, component);
    }

    public static ActivityQuestionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityQuestionsBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind looks up a binding for the view under R.layout.activity_questions. The
        // cast assumes that layout id maps to this type.
        return (ActivityQuestionsBinding)bind(component, view, R.layout.activity_questions);
    }
}
