/*
 * Wraps the item_question_province layout and exposes its two TextViews as final fields. Instances
 * come from inflate, which builds the views from R.layout.item_question_province, or from bind,
 * which wraps a view tree already built from it. Both routes go through ViewDataBinding and use
 * the default binding component unless one is passed to the deprecated overloads.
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

public abstract class ItemQuestionProvinceBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvProvince;

  /**
   * The class is abstract, so a subclass passes in tvCount and tvProvince; they stay fixed for the
   * life of the binding.
   */
  protected ItemQuestionProvinceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCount, TextView tvProvince) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCount = tvCount;
    this.tvProvince = tvProvince;
  }

  @NonNull
  public static ItemQuestionProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; then LayoutInflater ignores attachToRoot and takes no layout parameters
    // from a parent.
    return ViewDataBinding.<ItemQuestionProvinceBinding>inflateInternal(inflater, R.layout.item_question_province, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuestionProvinceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemQuestionProvinceBinding>inflateInternal(inflater, R.layout.item_question_province, null, false, component);
  }

  public static ItemQuestionProvinceBinding bind(@NonNull View view) {
    // Uses the default component, so bind(view) and bind(view,
    // DataBindingUtil.getDefaultComponent()) give the same result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuestionProvinceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemQuestionProvinceBinding)bind(component, view, R.layout.item_question_province);
  }
}
