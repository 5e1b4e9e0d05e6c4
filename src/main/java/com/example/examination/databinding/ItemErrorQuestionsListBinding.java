/*
 * Holds the four TextViews of the R.layout.item_error_questions_list tree for direct access.
 * Instances are created either by the static inflate overloads, which build the tree, or by bind,
 * which wraps an existing one. Overloads that lack a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated variants that call
 * ViewDataBinding.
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

public abstract class ItemErrorQuestionsListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvReDo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each view must be non-null to match the field annotations. The base class is set up before the
   * views are stored.
   */
  protected ItemErrorQuestionsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCount, TextView tvLook, TextView tvReDo, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCount = tvCount;
    this.tvLook = tvLook;
    this.tvReDo = tvReDo;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemErrorQuestionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params, and the caller must add the
    // returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemErrorQuestionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemErrorQuestionsListBinding>inflateInternal(inflater, R.layout.item_error_questions_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemErrorQuestionsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemErrorQuestionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root has no layout
    // params from any container.
    return ViewDataBinding.<ItemErrorQuestionsListBinding>inflateInternal(inflater, R.layout.item_error_questions_list, null, false, component);
  }

  public static ItemErrorQuestionsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemErrorQuestionsListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already exists. The cast narrows the ViewDataBinding returned by the base
    // class to this type.
    return (ItemErrorQuestionsListBinding)bind(component, view, R.layout.item_error_questions_list);
  }
}
