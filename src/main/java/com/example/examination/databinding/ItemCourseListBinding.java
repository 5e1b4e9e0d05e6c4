/*
 * Gives typed access to the three TextViews of the R.layout.item_course_list tree. The inflate
 * overloads create the tree and bind wraps one already built. Each short overload adds the default
 * component from DataBindingUtil and forwards to its deprecated counterpart.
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

public abstract class ItemCourseListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCourseFlag;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvTime;

  /**
   * The base constructor runs first with the component, root and local field count. The three
   * views are then stored in the same order as the parameters.
   */
  protected ItemCourseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCourseFlag, TextView tvCourseName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCourseFlag = tvCourseFlag;
    this.tvCourseName = tvCourseName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCourseListBinding>inflateInternal(inflater, R.layout.item_course_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so the root is neither attached to a container nor given layout
    // params by one.
    return ViewDataBinding.<ItemCourseListBinding>inflateInternal(inflater, R.layout.item_course_list, null, false, component);
  }

  public static ItemCourseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseListBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the layout id to wrap the given view. The cast is needed because the base bind returns
    // ViewDataBinding.
    return (ItemCourseListBinding)bind(component, view, R.layout.item_course_list);
  }
}
