/*
 * Exposes the ImageView and TextView of the item_teacher_list layout as final fields of a binding
 * object. Instances come either from the inflate overloads, which inflate the layout, or from
 * bind, which wraps a view already inflated from it. Every overload without a component argument
 * forwards to its twin with DataBindingUtil's default component.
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

@SuppressWarnings("unchecked")
public abstract class ItemTeacherListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvTeacherName;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding, which sizes its table of observed fields
   * from it.
   */
  protected ItemTeacherListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView tvTeacherName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.tvTeacherName = tvTeacherName;
  }

  @NonNull
  public static ItemTeacherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeacherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ItemTeacherListBinding>inflateInternal(inflater, R.layout.item_teacher_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeacherListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeacherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTeacherListBinding>inflateInternal(inflater, R.layout.item_teacher_list, null, false, component);
  }

  public static ItemTeacherListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeacherListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding class to build, so the cast assumes view is
    // the root of an item_teacher_list inflation.
    return (ItemTeacherListBinding)bind(component, view, R.layout.item_teacher_list);
  }
}
