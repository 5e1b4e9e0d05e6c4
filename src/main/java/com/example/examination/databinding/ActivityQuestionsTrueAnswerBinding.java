/*
 * Typed holder for the activity_questions_true_answer layout. It holds three buttons, a score row
 * with its TextView, and a RecyclerView as final public fields, all set once by the protected
 * constructor. Callers get an instance through the static inflate overloads, which resolve
 * DataBindingUtil's default component when none is given and inflate
 * R.layout.activity_questions_true_answer. For a view already inflated from that layout, bind is
 * used instead.
 */
package com.example.examination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.examination.R;

public abstract class ActivityQuestionsTrueAnswerBinding extends ViewDataBinding {
    @NonNull
    public final Button btnAll;

    @NonNull
    public final Button btnError;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final LinearLayout llScore;

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final TextView tvScore;

    /**
     * A subclass supplies the views in this parameter order. _localFieldCount goes straight to the
     * base class, which uses it to count observed fields.
     */
    protected ActivityQuestionsTrueAnswerBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button btnAll, Button btnError, Button btnNext, LinearLayout llScore,
        RecyclerView rvContent, TextView tvScore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAll = btnAll;
        this.btnError = btnError;
        this.btnNext = btnNext;
        this.llScore = llScore;
        this.rvContent = rvContent;
        this.tvScore = tvScore;
    }

    @NonNull
    public static ActivityQuestionsTrueAnswerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Resolves the default component, then delegates to the four-argument overload that does
        // the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityQuestionsTrueAnswerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityQuestionsTrueAnswerBinding>inflateInternal(inflater, R.layout.activity_questions_true_answer, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityQuestionsTrueAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityQuestionsTrueAnswerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root has no parent yet.
        return ViewDataBinding.<ActivityQuestionsTrueAnswerBinding>inflateInternal(inflater, R.layout.activity_questions_true_answer, null, false, component);
    }

    public static ActivityQuestionsTrueAnswerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityQuestionsTrueAnswerBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds only when the view was inflated from the true-answer layout.
        return (ActivityQuestionsTrueAnswerBinding)bind(component, view, R.layout.activity_questions_true_answer);
    }
}
