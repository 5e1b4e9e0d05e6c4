/*
 * Binds the item_my_off_line_course layout, giving direct references to its CheckBox and TextView.
 * An instance is created one of two ways: inflate builds a new view tree from the layout,
 * optionally under a parent, and bind wraps a view tree that was already inflated. Both reach
 * ViewDataBinding with R.layout.item_my_off_line_course and a binding component, the default one
 * unless a component is given.
 */
package com.example.examination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.examination.R;

public abstract class ItemMyOffLineCourseBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbOffLineCourse;

  @NonNull
  public final TextView tvOffLineCourseName;

  /**
   * Abstract class, so a subclass supplies the CheckBox and TextView; both fields are final and
   * never reassigned after this constructor.
   */
  protected ItemMyOffLineCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbOffLineCourse, TextView tvOffLineCourseName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbOffLineCourse = cbOffLineCourse;
    this.tvOffLineCourseName = tvOffLineCourseName;
  }

  @NonNull
  public static ItemMyOffLineCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyOffLineCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A caller that later adds the view to a parent itself should pass attachToRoot false, since a
    // view can have only one parent.
    return ViewDataBinding.<ItemMyOffLineCourseBinding>inflateInternal(inflater, R.layout.item_my_off_line_course, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyOffLineCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyOffLineCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyOffLineCourseBinding>inflateInternal(inflater, R.layout.item_my_off_line_course, null, false, component);
  }

  public static ItemMyOffLineCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyOffLineCourseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyOffLineCourseBinding)bind(component, view, R.layout.item_my_off_line_course);
  }
}
