/*
 * Binds the item_questions_answer layout, exposing its one TextView as tvNum. Every inflate and
 * bind overload resolves to ViewDataBinding with R.layout.item_questions_answer; the ones that
 * take no component fill in DataBindingUtil.getDefaultComponent().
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

public abstract class ItemQuestionsAnswerBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNum;

  /**
   * The class is abstract, so a subclass constructs it and supplies tvNum, which is then fixed in
   * a final field.
   */
  protected ItemQuestionsAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNum = tvNum;
  }

  @NonNull
  public static ItemQuestionsAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionsAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is non-null but attachToRoot is false, the root's layout parameters are still
    // applied to the inflated view without adding it as a child.
    return ViewDataBinding.<ItemQuestionsAnswerBinding>inflateInternal(inflater, R.layout.item_questions_answer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuestionsAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionsAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemQuestionsAnswerBinding>inflateInternal(inflater, R.layout.item_questions_answer, null, false, component);
  }

  public static ItemQuestionsAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base result to this type, so the view passed in should be the root of an
   * item_questions_answer tree.
   */
  @Deprecated
  public static ItemQuestionsAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemQuestionsAnswerBinding)bind(component, view, R.layout.item_questions_answer);
  }
}
