/*
 * Gives callers typed fields for the question grid and the question-type label in the
 * item_questions_true_answer layout. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with that one layout id. Each bind overload wraps a view that was already inflated from that
 * layout. Overloads without a component argument pass DataBindingUtil.getDefaultComponent(), so
 * the app-wide default binding component is used. The class is abstract, so callers get instances
 * only from these static factories.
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

import com.example.examination.R;
import com.example.examination.widget.NoScrollGridView;

public abstract class ItemQuestionsTrueAnswerBinding extends ViewDataBinding {
  @NonNull
  public final NoScrollGridView gvContent;

  @NonNull
  public final TextView questionsType;

  /**
   * The views arrive already located in the inflated tree, and _localFieldCount tells
   * ViewDataBinding how many observed local fields to track.
   */
  protected ItemQuestionsTrueAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoScrollGridView gvContent, TextView questionsType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gvContent = gvContent;
    this.questionsType = questionsType;
  }

  @NonNull
  public static ItemQuestionsTrueAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the caller must add the
    // returned root view to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionsTrueAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQuestionsTrueAnswerBinding>inflateInternal(inflater, R.layout.item_questions_true_answer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuestionsTrueAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionsTrueAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the inflated root carries no parent layout params until it is added
    // to a container.
    return ViewDataBinding.<ItemQuestionsTrueAnswerBinding>inflateInternal(inflater, R.layout.item_questions_true_answer, null, false, component);
  }

  public static ItemQuestionsTrueAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuestionsTrueAnswerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that view is the root of an item_questions_true_answer inflation.
    return (ItemQuestionsTrueAnswerBinding)bind(component, view, R.layout.item_questions_true_answer);
  }
}
