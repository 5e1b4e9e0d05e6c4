/*
 * Exposes the views of the activity_course_notes layout as final fields, set once by the protected
 * constructor. Static factories inflate or bind that layout id through the library and cast the
 * result to this type. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.example.examination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.examination.R;
import com.example.examination.widget.LoadingLayout;

public abstract class ActivityCourseNotesBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout back;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvPageTitle;

  /**
   * The superclass first records the component, root and local field count, and then each view is
   * stored exactly as given.
   */
  protected ActivityCourseNotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout back, LoadingLayout loadingLayout, RelativeLayout rlTop, RecyclerView rvList,
      TextView tvPageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.loadingLayout = loadingLayout;
    this.rlTop = rlTop;
    this.rvList = rvList;
    this.tvPageTitle = tvPageTitle;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller attaches the
   * view.
   */
  @NonNull
  public static ActivityCourseNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCourseNotesBinding>inflateInternal(inflater, R.layout.activity_course_notes, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourseNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned tree is unattached.
   */
  @NonNull
  @Deprecated
  public static ActivityCourseNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCourseNotesBinding>inflateInternal(inflater, R.layout.activity_course_notes, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_course_notes, using the default component.
   */
  public static ActivityCourseNotesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever the library returns for this layout id to ActivityCourseNotesBinding.
   */
  @Deprecated
  public static ActivityCourseNotesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCourseNotesBinding)bind(component, view, R.layout.activity_course_notes);
  }
}
