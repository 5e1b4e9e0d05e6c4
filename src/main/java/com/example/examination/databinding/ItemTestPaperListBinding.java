/*
 * Gives typed access to the five TextViews of the item_test_paper_list layout through final fields
 * of one binding object. A caller obtains it by inflating the layout with an inflate overload, or
 * by wrapping an already inflated view with bind. The component-free overloads pass
 * DataBindingUtil's default component to the deprecated component-taking ones, which do the actual
 * work in ViewDataBinding.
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

@SuppressWarnings("unchecked")
public abstract class ItemTestPaperListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvLock;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * The view arguments are stored as given; the concrete subclass decides which inflated view
   * lands in which field.
   */
  protected ItemTestPaperListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCount, TextView tvLock, TextView tvTime, TextView tvTitle, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCount = tvCount;
    this.tvLock = tvLock;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @NonNull
  public static ItemTestPaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTestPaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTestPaperListBinding>inflateInternal(inflater, R.layout.item_test_paper_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTestPaperListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the layout's root view is returned unattached and without
    // parent-derived layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTestPaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTestPaperListBinding>inflateInternal(inflater, R.layout.item_test_paper_list, null, false, component);
  }

  public static ItemTestPaperListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTestPaperListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class; view is expected to be the root view inflated from
    // item_test_paper_list.
    return (ItemTestPaperListBinding)bind(component, view, R.layout.item_test_paper_list);
  }
}
