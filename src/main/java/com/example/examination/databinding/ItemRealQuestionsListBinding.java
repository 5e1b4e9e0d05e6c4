/*
 * Wraps the item_real_questions_list layout so that list code can set its content text and count
 * text through two typed fields instead of looking views up by id. The three-argument and
 * one-argument inflate overloads fill in the default binding component and then reach
 * ViewDataBinding.inflateInternal with this layout id. bind attaches a binding to a view tree that
 * has already been inflated. Everything here is static factory plumbing around two final view
 * references that never change.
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

public abstract class ItemRealQuestionsListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCount;

  /**
   * Both TextViews are fixed at construction and stay valid for the life of the binding.
   */
  protected ItemRealQuestionsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvCount = tvCount;
  }

  @NonNull
  public static ItemRealQuestionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent(), so this call behaves like the
    // component overload given the app default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRealQuestionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRealQuestionsListBinding>inflateInternal(inflater, R.layout.item_real_questions_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRealQuestionsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRealQuestionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, which suits callers that attach the row later,
    // such as an adapter.
    return ViewDataBinding.<ItemRealQuestionsListBinding>inflateInternal(inflater, R.layout.item_real_questions_list, null, false, component);
  }

  public static ItemRealQuestionsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRealQuestionsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_real_questions_list, or the cast to this type does not match.
    return (ItemRealQuestionsListBinding)bind(component, view, R.layout.item_real_questions_list);
  }
}
