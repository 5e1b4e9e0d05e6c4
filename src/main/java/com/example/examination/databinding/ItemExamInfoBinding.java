/*
 * Exposes the image, four TextViews and the RelativeLayout named warnLayout from the
 * R.layout.item_exam_info tree as final fields. Instances come only from the static factories:
 * inflate builds a new tree and bind wraps one already inflated. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * ViewDataBinding.
 */
package com.example.examination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.examination.R;

public abstract class ItemExamInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvExamName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWarn;

  @NonNull
  public final RelativeLayout warnLayout;

  /**
   * Parameters follow the same order as the fields. The base constructor runs first, and every
   * view is expected to be non-null.
   */
  protected ItemExamInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView tvCount, TextView tvExamName, TextView tvTime, TextView tvWarn,
      RelativeLayout warnLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.tvCount = tvCount;
    this.tvExamName = tvExamName;
    this.tvTime = tvTime;
    this.tvWarn = tvWarn;
    this.warnLayout = warnLayout;
  }

  @NonNull
  public static ItemExamInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExamInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_exam_info under root when attachToRoot is true. Otherwise root only supplies
    // layout params for the returned view.
    return ViewDataBinding.<ItemExamInfoBinding>inflateInternal(inflater, R.layout.item_exam_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExamInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExamInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the returned view carries no layout params from any container.
    return ViewDataBinding.<ItemExamInfoBinding>inflateInternal(inflater, R.layout.item_exam_info, null, false, component);
  }

  public static ItemExamInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExamInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result, which is typed as ViewDataBinding, to this class.
    return (ItemExamInfoBinding)bind(component, view, R.layout.item_exam_info);
  }
}
