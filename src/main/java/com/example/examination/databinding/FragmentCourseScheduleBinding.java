/*
 * Gives typed access to the single RecyclerView in the course schedule layout, and offers static
 * factories that either inflate R.layout.fragment_course_schedule or bind a view that was already
 * inflated from it. Each factory ends in ViewDataBinding.inflateInternal or the protected bind.
 * The data binding mapper then picks the concrete subclass for this layout id. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.example.examination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.examination.R;

public abstract class FragmentCourseScheduleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  /**
   * Only a subclass calls this, passing the RecyclerView it has already found in the inflated
   * tree. _localFieldCount sizes the base class's table of observed fields.
   */
  protected FragmentCourseScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  @NonNull
  public static FragmentCourseScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned binding's
    // root view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCourseScheduleBinding>inflateInternal(inflater, R.layout.fragment_course_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCourseScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false, so the caller must add the root
    // view to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCourseScheduleBinding>inflateInternal(inflater, R.layout.fragment_course_schedule, null, false, component);
  }

  /**
   * The view tree must come from fragment_course_schedule, because that layout id is what the base
   * class uses to choose the binding it builds.
   */
  public static FragmentCourseScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCourseScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCourseScheduleBinding)bind(component, view, R.layout.fragment_course_schedule);
  }
}
