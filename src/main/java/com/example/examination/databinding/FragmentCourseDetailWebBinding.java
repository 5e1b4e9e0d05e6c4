/*
 * Exposes the WebView of the course detail fragment layout. inflate builds
 * R.layout.fragment_course_detail_web, and bind wraps a tree already inflated from it. Both go
 * through ViewDataBinding, which constructs the subclass and passes the WebView to the protected
 * constructor. Overloads without a component supply DataBindingUtil.getDefaultComponent().
 */
package com.example.examination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.examination.R;

public abstract class FragmentCourseDetailWebBinding extends ViewDataBinding {
  @NonNull
  public final WebView web;

  /**
   * The WebView arrives already found by the subclass and is stored once in the final field.
   */
  protected FragmentCourseDetailWebBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView web) {
    super(_bindingComponent, _root, _localFieldCount);
    this.web = web;
  }

  @NonNull
  public static FragmentCourseDetailWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For a fragment, root is typically the container, with attachToRoot false so that the
    // fragment manager adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseDetailWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCourseDetailWebBinding>inflateInternal(inflater, R.layout.fragment_course_detail_web, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCourseDetailWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseDetailWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout parameters from a container are not applied.
    return ViewDataBinding.<FragmentCourseDetailWebBinding>inflateInternal(inflater, R.layout.fragment_course_detail_web, null, false, component);
  }

  public static FragmentCourseDetailWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCourseDetailWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from R.layout.fragment_course_detail_web.
    return (FragmentCourseDetailWebBinding)bind(component, view, R.layout.fragment_course_detail_web);
  }
}
