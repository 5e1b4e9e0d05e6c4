/*
 * Provides the root LinearLayout and three TextViews of the popup_capacity_sort layout as final
 * fields of one binding. A subclass supplies them through the protected constructor. Callers
 * create the binding with an inflate overload or attach it to an inflated view with bind, and each
 * overload lacking a component argument reuses the component-taking one with DataBindingUtil's
 * default.
 */
package com.example.examination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.examination.R;

@SuppressWarnings("unchecked")
public abstract class PopupCapacitySortBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvJiagejiangxuSort;

  @NonNull
  public final TextView tvJiageshengxuSort;

  @NonNull
  public final TextView tvZhongheSort;

  /**
   * Three TextView parameters sit side by side, so a caller passing them in the wrong order would
   * still compile but wire the wrong views.
   */
  protected PopupCapacitySortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, TextView tvJiagejiangxuSort, TextView tvJiageshengxuSort,
      TextView tvZhongheSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tvJiagejiangxuSort = tvJiagejiangxuSort;
    this.tvJiageshengxuSort = tvJiageshengxuSort;
    this.tvZhongheSort = tvZhongheSort;
  }

  @NonNull
  public static PopupCapacitySortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCapacitySortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates popup_capacity_sort under root and returns the binding created for
    // the result, using the given component.
    return ViewDataBinding.<PopupCapacitySortBinding>inflateInternal(inflater, R.layout.popup_capacity_sort, root, attachToRoot, component);
  }

  @NonNull
  public static PopupCapacitySortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCapacitySortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupCapacitySortBinding>inflateInternal(inflater, R.layout.popup_capacity_sort, null, false, component);
  }

  public static PopupCapacitySortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupCapacitySortBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a popup_capacity_sort inflation, since the layout id
    // drives which binding the base bind creates.
    return (PopupCapacitySortBinding)bind(component, view, R.layout.popup_capacity_sort);
  }
}
