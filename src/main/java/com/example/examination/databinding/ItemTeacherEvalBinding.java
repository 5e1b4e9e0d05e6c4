/*
 * Binds the item_teacher_eval layout, a row with a rating container and text for content, name and
 * time, to a typed object for evaluation lists. Factories inflate or wrap that one layout through
 * ViewDataBinding and use the default binding component when none is given. ratingLl is typed as a
 * LinearLayout rather than a TextView, so callers can place child views inside it.
 */
package com.example.examination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.examination.R;

public abstract class ItemTeacherEvalBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ratingLl;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * The order ratingLl, tvContent, tvName, tvTime fixes how a subclass must pass its located
   * views.
   */
  protected ItemTeacherEvalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ratingLl, TextView tvContent, TextView tvName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ratingLl = ratingLl;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemTeacherEvalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload, which also handles
    // the attach decision.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeacherEvalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTeacherEvalBinding>inflateInternal(inflater, R.layout.item_teacher_eval, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeacherEvalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeacherEvalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached tree and gives the row no parent layout params.
    return ViewDataBinding.<ItemTeacherEvalBinding>inflateInternal(inflater, R.layout.item_teacher_eval, null, false, component);
  }

  public static ItemTeacherEvalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeacherEvalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from item_teacher_eval.
    return (ItemTeacherEvalBinding)bind(component, view, R.layout.item_teacher_eval);
  }
}
