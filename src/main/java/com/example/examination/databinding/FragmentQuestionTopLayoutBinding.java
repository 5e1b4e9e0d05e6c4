/*
 * Gives typed access to the three TextViews of the question top layout, tvProgress, tvQuestion and
 * tvType, and offers static factories that inflate R.layout.fragment_question_top_layout or bind
 * an existing tree. Component-less overloads pass DataBindingUtil.getDefaultComponent() to the
 * forms that call inflateInternal or the protected bind.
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

public abstract class FragmentQuestionTopLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvType;

  /**
   * A subclass passes the three TextViews found in the inflated tree, and each is stored once in a
   * final field. _localFieldCount sizes the base class's observer table.
   */
  protected FragmentQuestionTopLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvProgress, TextView tvQuestion, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvProgress = tvProgress;
    this.tvQuestion = tvQuestion;
    this.tvType = tvType;
  }

  @NonNull
  public static FragmentQuestionTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the root view stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding that the mapper registers for
    // its id.
    return ViewDataBinding.<FragmentQuestionTopLayoutBinding>inflateInternal(inflater, R.layout.fragment_question_top_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuestionTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the caller must attach the returned root view.
    return ViewDataBinding.<FragmentQuestionTopLayoutBinding>inflateInternal(inflater, R.layout.fragment_question_top_layout, null, false, component);
  }

  /**
   * The view tree must come from fragment_question_top_layout, because that layout id selects
   * which binding is created.
   */
  public static FragmentQuestionTopLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuestionTopLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base bind's ViewDataBinding result to this type.
    return (FragmentQuestionTopLayoutBinding)bind(component, view, R.layout.fragment_question_top_layout);
  }
}
