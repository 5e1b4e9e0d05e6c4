/*
 * Exposes the six views of the item_recorded_content layout as typed fields: a cover image and
 * text for exam name, price, sale, teacher name and time. Callers fill these fields directly,
 * because the class holds no variables of its own. Inflation goes through
 * ViewDataBinding.inflateInternal with this layout id. Wrapping an existing tree goes through
 * ViewDataBinding.bind. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemRecordedContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvExamName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSale;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameters follow a fixed order, image first and then the TextViews sorted by name. Any
   * subclass must pass its views in exactly this order, or labels end up on the wrong fields.
   */
  protected ItemRecordedContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView tvExamName, TextView tvPrice, TextView tvSale,
      TextView tvTeacherName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.tvExamName = tvExamName;
    this.tvPrice = tvPrice;
    this.tvSale = tvSale;
    this.tvTeacherName = tvTeacherName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemRecordedContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflater adds the new tree to root at once or only borrows
    // root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecordedContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecordedContentBinding>inflateInternal(inflater, R.layout.item_recorded_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecordedContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecordedContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Produces a detached tree; the caller owns attaching its root view.
    return ViewDataBinding.<ItemRecordedContentBinding>inflateInternal(inflater, R.layout.item_recorded_content, null, false, component);
  }

  public static ItemRecordedContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecordedContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on view being the root of an item_recorded_content inflation for the cast to succeed.
    return (ItemRecordedContentBinding)bind(component, view, R.layout.item_recorded_content);
  }
}
