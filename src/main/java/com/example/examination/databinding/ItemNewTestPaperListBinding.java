/*
 * Exposes the seven TextViews of the item_new_test_paper_list layout as final fields so callers
 * can fill them without view lookups. The four inflate overloads differ only in whether a parent
 * and a binding component are given; the two without a component fetch
 * DataBindingUtil.getDefaultComponent() and delegate, and the rest call
 * ViewDataBinding.inflateInternal with the layout id. The bind pair follows the same pattern for
 * an existing view.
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

public abstract class ItemNewTestPaperListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvLock;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopSpace;

  @NonNull
  public final TextView tvType;

  /**
   * Reached only via a subclass of this abstract class; the seven TextView parameters are assigned
   * by position, so a subclass must pass them in the declared order or the fields will point at
   * the wrong views.
   */
  protected ItemNewTestPaperListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCount, TextView tvDownload, TextView tvLock, TextView tvTime, TextView tvTitle,
      TextView tvTopSpace, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCount = tvCount;
    this.tvDownload = tvDownload;
    this.tvLock = tvLock;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTopSpace = tvTopSpace;
    this.tvType = tvType;
  }

  @NonNull
  public static ItemNewTestPaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewTestPaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewTestPaperListBinding>inflateInternal(inflater, R.layout.item_new_test_paper_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewTestPaperListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewTestPaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNewTestPaperListBinding>inflateInternal(inflater, R.layout.item_new_test_paper_list, null, false, component);
  }

  public static ItemNewTestPaperListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewTestPaperListBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast to this type; the view passed in should come from
    // item_new_test_paper_list, the layout id given here.
    return (ItemNewTestPaperListBinding)bind(component, view, R.layout.item_new_test_paper_list);
  }
}
