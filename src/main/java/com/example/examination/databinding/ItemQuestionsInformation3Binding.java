/*
 * Exposes the two views of the item_questions_information3 layout: tabSelectLine, held as a plain
 * View, and the TextView tvTab. Inflate creates the tree from R.layout.item_questions_information3
 * and bind wraps a tree already created from it. The component-free overloads pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones, which call ViewDataBinding.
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

public abstract class ItemQuestionsInformation3Binding extends ViewDataBinding {
  /**
   * Declared as a plain View, so only View methods such as setVisibility are available on it
   * without a cast.
   */
  @NonNull
  public final View tabSelectLine;

  @NonNull
  public final TextView tvTab;

  /**
   * Only a subclass can call this, as the class is abstract; both references are final and
   * assigned here.
   */
  protected ItemQuestionsInformation3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, View tabSelectLine, TextView tvTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabSelectLine = tabSelectLine;
    this.tvTab = tvTab;
  }

  @NonNull
  public static ItemQuestionsInformation3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionsInformation3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQuestionsInformation3Binding>inflateInternal(inflater, R.layout.item_questions_information3, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuestionsInformation3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionsInformation3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root has no parent-derived layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<ItemQuestionsInformation3Binding>inflateInternal(inflater, R.layout.item_questions_information3, null, false, component);
  }

  public static ItemQuestionsInformation3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuestionsInformation3Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemQuestionsInformation3Binding)bind(component, view, R.layout.item_questions_information3);
  }
}
