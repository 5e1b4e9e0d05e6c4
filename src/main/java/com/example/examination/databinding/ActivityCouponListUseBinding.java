/*
 * Gives typed access to the activity_coupon_list_use layout, which has the same two views as
 * activity_coupon_list, a RecyclerView and a SwipeRefreshLayout. Every static factory passes
 * R.layout.activity_coupon_list_use to the library's inflateInternal or bind and casts the result
 * to this type. Overloads without a component forward with DataBindingUtil.getDefaultComponent().
 */
package com.example.examination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.examination.R;

public abstract class ActivityCouponListUseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView contentRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * A concrete subclass calls this after locating both views, and they are stored unchanged.
   */
  protected ActivityCouponListUseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView contentRecyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentRecyclerView = contentRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * With attachToRoot true, the tree is added to root. With false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityCouponListUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponListUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCouponListUseBinding>inflateInternal(inflater, R.layout.activity_coupon_list_use, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCouponListUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must attach the returned
   * root view.
   */
  @NonNull
  @Deprecated
  public static ActivityCouponListUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCouponListUseBinding>inflateInternal(inflater, R.layout.activity_coupon_list_use, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_coupon_list_use, using the default component.
   */
  public static ActivityCouponListUseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library's binding for this layout id to ActivityCouponListUseBinding.
   */
  @Deprecated
  public static ActivityCouponListUseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCouponListUseBinding)bind(component, view, R.layout.activity_coupon_list_use);
  }
}
