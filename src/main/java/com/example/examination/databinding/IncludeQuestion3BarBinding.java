/*
 * Exposes the back icon, an answer icon and a submit TextView of the include_question3_bar layout
 * as typed final fields. Instances come only from the static inflate and bind methods, which pass
 * R.layout.include_question3_bar to the data binding library. The library picks the concrete
 * subclass and calls the protected constructor. The overloads without a component forward the
 * default DataBindingComponent.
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

public abstract class IncludeQuestion3BarBinding extends ViewDataBinding {
  /**
   * Both icons are ImageViews, and the submit control is a TextView, as typed in the constructor.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTheAnswerIcon;

  @NonNull
  public final TextView tvSubmit;

  /**
   * _localFieldCount tells the base class how many observable fields to track; each view is stored
   * as given.
   */
  protected IncludeQuestion3BarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivTheAnswerIcon, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivTheAnswerIcon = ivTheAnswerIcon;
    this.tvSubmit = tvSubmit;
  }

  /**
   * When attachToRoot is true the inflated bar is added to root; otherwise root only supplies
   * layout params.
   */
  @NonNull
  public static IncludeQuestion3BarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static IncludeQuestion3BarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.include_question3_bar and returns its binding.
    return ViewDataBinding.<IncludeQuestion3BarBinding>inflateInternal(inflater, R.layout.include_question3_bar, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent; the returned view is detached.
   */
  @NonNull
  public static IncludeQuestion3BarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static IncludeQuestion3BarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false make the inflation detached, with no parent layout params.
    return ViewDataBinding.<IncludeQuestion3BarBinding>inflateInternal(inflater, R.layout.include_question3_bar, null, false, component);
  }

  /**
   * Wraps a view tree that already exists; view should be the root of include_question3_bar.
   */
  public static IncludeQuestion3BarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static IncludeQuestion3BarBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves a binding by layout id, and the cast expects this type.
    return (IncludeQuestion3BarBinding)bind(component, view, R.layout.include_question3_bar);
  }
}
