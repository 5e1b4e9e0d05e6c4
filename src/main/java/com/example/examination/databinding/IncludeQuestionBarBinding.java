/*
 * Gives typed access to the nine views of the include_question_bar layout, a bar with back, title,
 * time, switch, icon and submit views. The static inflate and bind methods all resolve
 * R.layout.include_question_bar through the data binding library. The library builds the concrete
 * subclass, which pulls each view from its mapped array. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent().
 */
package com.example.examination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.examination.R;

public abstract class IncludeQuestionBarBinding extends ViewDataBinding {
  /**
   * ImageView; it takes slot 7 in the implementation's view array.
   */
  @NonNull
  public final ImageView imgDtk;

  /**
   * Despite the iv prefix, ivBack is a FrameLayout, so only ViewGroup or View methods apply to it,
   * not ImageView ones.
   */
  @NonNull
  public final FrameLayout ivBack;

  @NonNull
  public final ImageView ivSwitch;

  /**
   * RelativeLayout; the implementation maps it to slot 3, next to tvTime in slot 4.
   */
  @NonNull
  public final RelativeLayout rlTime;

  /**
   * Despite the tv prefix, tvDraftIcon and tvFontSize are ImageViews, so setText is not available
   * on them.
   */
  @NonNull
  public final ImageView tvDraftIcon;

  @NonNull
  public final ImageView tvFontSize;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order here sets the order in which the implementation must cast its array slots;
   * it differs from slot order.
   */
  protected IncludeQuestionBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgDtk, FrameLayout ivBack, ImageView ivSwitch, RelativeLayout rlTime,
      ImageView tvDraftIcon, ImageView tvFontSize, TextView tvSubmit, TextView tvTime,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDtk = imgDtk;
    this.ivBack = ivBack;
    this.ivSwitch = ivSwitch;
    this.rlTime = rlTime;
    this.tvDraftIcon = tvDraftIcon;
    this.tvFontSize = tvFontSize;
    this.tvSubmit = tvSubmit;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * attachToRoot follows LayoutInflater: when it is true the bar is added to root, and when it is
   * false root only supplies layout params.
   */
  @NonNull
  public static IncludeQuestionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static IncludeQuestionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.include_question_bar and returns the binding that inflateInternal creates.
    return ViewDataBinding.<IncludeQuestionBarBinding>inflateInternal(inflater, R.layout.include_question_bar, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent; the view comes back detached.
   */
  @NonNull
  public static IncludeQuestionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static IncludeQuestionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag mean no parent and no attachment.
    return ViewDataBinding.<IncludeQuestionBarBinding>inflateInternal(inflater, R.layout.include_question_bar, null, false, component);
  }

  /**
   * Binds a view tree that already exists, using the default component.
   */
  public static IncludeQuestionBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static IncludeQuestionBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding resolved for include_question_bar to be of this type.
    return (IncludeQuestionBarBinding)bind(component, view, R.layout.include_question_bar);
  }
}
