/*
 * Holds the image, a nested CustomExpandableListView and two TextViews of the
 * R.layout.item_expand_chidren tree as final fields. Instances are made by inflate, which creates
 * the tree, or by bind, which wraps an existing one. The short overloads fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that reach
 * ViewDataBinding.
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
import com.example.examination.widget.CustomExpandableListView;

public abstract class ItemExpandChidrenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView IvLeft;

  /**
   * A list nested inside the item. Nothing in this class gives it an adapter or data.
   */
  @NonNull
  public final CustomExpandableListView expandListTwo;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * The base class is initialised before the four views are stored in their final fields.
   */
  protected ItemExpandChidrenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView IvLeft, CustomExpandableListView expandListTwo, TextView tvCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.IvLeft = IvLeft;
    this.expandListTwo = expandListTwo;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemExpandChidrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExpandChidrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new root is added to root at once. With false it only takes
    // layout params from root.
    return ViewDataBinding.<ItemExpandChidrenBinding>inflateInternal(inflater, R.layout.item_expand_chidren, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExpandChidrenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExpandChidrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemExpandChidrenBinding>inflateInternal(inflater, R.layout.item_expand_chidren, null, false, component);
  }

  public static ItemExpandChidrenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExpandChidrenBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of item_expand_chidren and casts the base result to this
    // type.
    return (ItemExpandChidrenBinding)bind(component, view, R.layout.item_expand_chidren);
  }
}
