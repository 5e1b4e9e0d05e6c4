/*
 * Keeps final references to the offline-course layout's RecyclerView, a LinearLayout named
 * llLoading and the MyJCVideoPlayerStandard view. Static factories inflate
 * R.layout.activity_my_off_line_course or bind a view already built from it. Factories without a
 * component use DataBindingUtil's default component and pass through the deprecated overloads,
 * which are the only ones naming the layout.
 */
package com.example.examination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.examination.R;
import com.example.examination.widget.MyJCVideoPlayerStandard;

public abstract class ActivityMyOffLineCourseBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView contentRecyclerView;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final MyJCVideoPlayerStandard videoPlayer;

  /**
   * Stores the three views after the base class has taken the component, root and local field
   * count; each field is final.
   */
  protected ActivityMyOffLineCourseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView contentRecyclerView, LinearLayout llLoading,
      MyJCVideoPlayerStandard videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentRecyclerView = contentRecyclerView;
    this.llLoading = llLoading;
    this.videoPlayer = videoPlayer;
  }

  @NonNull
  public static ActivityMyOffLineCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyOffLineCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With root null, attachToRoot has no effect and the inflated view is returned unattached.
    return ViewDataBinding.<ActivityMyOffLineCourseBinding>inflateInternal(inflater, R.layout.activity_my_off_line_course, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyOffLineCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyOffLineCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyOffLineCourseBinding>inflateInternal(inflater, R.layout.activity_my_off_line_course, null, false, component);
  }

  public static ActivityMyOffLineCourseBinding bind(@NonNull View view) {
    // Nothing is inflated; views are looked up under view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyOffLineCourseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyOffLineCourseBinding)bind(component, view, R.layout.activity_my_off_line_course);
  }
}
