/*
 * Exposes the image, container and four TextViews of the R.layout.item_error_expand_chidren tree
 * as final fields. Instances are built only through the static inflate and bind factories. The
 * shorter overloads look up DataBindingUtil.getDefaultComponent() and pass it to the deprecated
 * overloads, which call into ViewDataBinding with this layout's id.
 */
package com.example.examination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.examination.R;

public abstract class ItemErrorExpandChidrenBinding extends ViewDataBinding {
  /**
   * The name starts with a capital I, and references elsewhere must match that exact spelling.
   */
  @NonNull
  public final ImageView IvLeft;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvReDo;

  @NonNull
  public final TextView tvTitle;

  /**
   * The base class is set up before any view field is assigned. All six views are expected to be
   * non-null, as their annotations require.
   */
  protected ItemErrorExpandChidrenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView IvLeft, LinearLayout llLayout, TextView tvCount,
      TextView tvLook, TextView tvReDo, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.IvLeft = IvLeft;
    this.llLayout = llLayout;
    this.tvCount = tvCount;
    this.tvLook = tvLook;
    this.tvReDo = tvReDo;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemErrorExpandChidrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new root is added to root right away or only takes its
    // layout params from root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemErrorExpandChidrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemErrorExpandChidrenBinding>inflateInternal(inflater, R.layout.item_error_expand_chidren, root, attachToRoot, component);
  }

  @NonNull
  public static ItemErrorExpandChidrenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemErrorExpandChidrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemErrorExpandChidrenBinding>inflateInternal(inflater, R.layout.item_error_expand_chidren, null, false, component);
  }

  public static ItemErrorExpandChidrenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemErrorExpandChidrenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view from item_error_expand_chidren. The cast narrows the base class
    // result to this type.
    return (ItemErrorExpandChidrenBinding)bind(component, view, R.layout.item_error_expand_chidren);
  }
}
