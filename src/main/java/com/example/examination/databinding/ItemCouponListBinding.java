/*
 * Holds the five TextViews of the R.layout.item_coupon_list tree as final fields, so code that
 * fills a coupon row sets text on them directly. Instances come only from the static inflate and
 * bind factories. Their short forms add DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated long forms, which call ViewDataBinding.
 */
package com.example.examination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.examination.R;

public abstract class ItemCouponListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCouponDate;

  @NonNull
  public final TextView tvCouponStatus;

  @NonNull
  public final TextView tvRange;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  protected ItemCouponListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCouponDate, TextView tvCouponStatus, TextView tvRange, TextView tvTitle,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCouponDate = tvCouponDate;
    this.tvCouponStatus = tvCouponStatus;
    this.tvRange = tvRange;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @NonNull
  public static ItemCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root. With false, root only supplies
    // layout params, and the caller must add the returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCouponListBinding>inflateInternal(inflater, R.layout.item_coupon_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCouponListBinding>inflateInternal(inflater, R.layout.item_coupon_list, null, false, component);
  }

  public static ItemCouponListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCouponListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_coupon_list rather than creating one. The cast
    // narrows the ViewDataBinding result to this type, so the view must come from that layout.
    return (ItemCouponListBinding)bind(component, view, R.layout.item_coupon_list);
  }
}
