/*
 * Gives typed access to the image, content text and type label of the item_teacher_intro layout.
 * All factory paths reduce to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_teacher_intro. When no component is passed, they use the default from
 * DataBindingUtil. The class keeps no state beyond its three final view references.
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

public abstract class ItemTeacherIntroBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvType;

  /**
   * The constructor fixes image, tvContent and tvType once, in that parameter order.
   */
  protected ItemTeacherIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView tvContent, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.tvContent = tvContent;
    this.tvType = tvType;
  }

  @NonNull
  public static ItemTeacherIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root immediately; false only borrows root's
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeacherIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTeacherIntroBinding>inflateInternal(inflater, R.layout.item_teacher_intro, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeacherIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeacherIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so attaching the root view is left to the caller.
    return ViewDataBinding.<ItemTeacherIntroBinding>inflateInternal(inflater, R.layout.item_teacher_intro, null, false, component);
  }

  public static ItemTeacherIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeacherIntroBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an item_teacher_intro inflation, or the cast will not match.
    return (ItemTeacherIntroBinding)bind(component, view, R.layout.item_teacher_intro);
  }
}
