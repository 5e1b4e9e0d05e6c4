/*
 * Exposes the IvRight image and the tvTitle text of the R.layout.item_expand_group tree as final
 * fields. Callers get an instance by inflating a new tree or by binding an existing one. Overloads
 * without a component use DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads that call ViewDataBinding.
 */
package com.example.examination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.examination.R;

public abstract class ItemExpandGroupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView IvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Runs the base constructor with the component, root and local field count, then stores the two
   * views.
   */
  protected ItemExpandGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView IvRight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.IvRight = IvRight;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemExpandGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params, and the caller must add the
    // returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExpandGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemExpandGroupBinding>inflateInternal(inflater, R.layout.item_expand_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExpandGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExpandGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root unattached and without
    // container layout params.
    return ViewDataBinding.<ItemExpandGroupBinding>inflateInternal(inflater, R.layout.item_expand_group, null, false, component);
  }

  public static ItemExpandGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExpandGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding. The layout id ties the
    // wrapped view to item_expand_group.
    return (ItemExpandGroupBinding)bind(component, view, R.layout.item_expand_group);
  }
}
