/*
 * Exposes the seven child views of the R.layout.item_error_expand_type tree as final fields,
 * including a nested CustomExpandableListView. A caller gets an instance only through inflate,
 * which builds a fresh tree, or bind, which wraps an existing one. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads that reach ViewDataBinding.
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
import com.example.examination.widget.CustomExpandableListView;

public abstract class ItemErrorExpandTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView IvLeft;

  /**
   * A list view nested inside this item. Nothing here sets an adapter, so filling it is left to
   * the code that holds the binding.
   */
  @NonNull
  public final CustomExpandableListView expandListTwo;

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
   * Calls the base constructor with the component, root and local field count, then stores each
   * view. The fields are final, so this is the only place they are set.
   */
  protected ItemErrorExpandTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView IvLeft, CustomExpandableListView expandListTwo, LinearLayout llLayout,
      TextView tvCount, TextView tvLook, TextView tvReDo, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.IvLeft = IvLeft;
    this.expandListTwo = expandListTwo;
    this.llLayout = llLayout;
    this.tvCount = tvCount;
    this.tvLook = tvLook;
    this.tvReDo = tvReDo;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemErrorExpandTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemErrorExpandTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemErrorExpandTypeBinding>inflateInternal(inflater, R.layout.item_error_expand_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemErrorExpandTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemErrorExpandTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemErrorExpandTypeBinding>inflateInternal(inflater, R.layout.item_error_expand_type, null, false, component);
  }

  public static ItemErrorExpandTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemErrorExpandTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here ties the wrapped view to item_error_expand_type, and the cast
    // turns the base result into this type.
    return (ItemErrorExpandTypeBinding)bind(component, view, R.layout.item_error_expand_type);
  }
}
