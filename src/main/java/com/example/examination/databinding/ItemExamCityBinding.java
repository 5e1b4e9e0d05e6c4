/*
 * Wraps the R.layout.item_exam_city tree and exposes its single TextView, tvCityName, as a final
 * field. New trees come from inflate and existing ones from bind. Each overload without a
 * component argument supplies DataBindingUtil.getDefaultComponent() and delegates to the
 * deprecated overload that calls ViewDataBinding.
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

public abstract class ItemExamCityBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCityName;

  /**
   * Sets up the base class with the component, root and local field count before storing the one
   * view.
   */
  protected ItemExamCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCityName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCityName = tvCityName;
  }

  @NonNull
  public static ItemExamCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only contributes layout params, and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExamCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemExamCityBinding>inflateInternal(inflater, R.layout.item_exam_city, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExamCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExamCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemExamCityBinding>inflateInternal(inflater, R.layout.item_exam_city, null, false, component);
  }

  public static ItemExamCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExamCityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind is typed as ViewDataBinding.
    return (ItemExamCityBinding)bind(component, view, R.layout.item_exam_city);
  }
}
