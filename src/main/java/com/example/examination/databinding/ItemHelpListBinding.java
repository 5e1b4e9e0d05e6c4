/*
 * Gives typed access to the views of the item_help_list layout, here a single TextView. The static
 * inflate methods create the view tree from that layout and wrap it, while bind wraps a view tree
 * that already exists. Each short overload forwards to its component-taking form with
 * DataBindingUtil.getDefaultComponent(), and those forms call into ViewDataBinding with
 * R.layout.item_help_list.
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

public abstract class ItemHelpListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  /**
   * The class is abstract, so a subclass supplies the root and tvContent; the field is final and
   * set once here, before any caller can read it.
   */
  protected ItemHelpListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  @NonNull
  public static ItemHelpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHelpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, LayoutInflater adds the new view to root; with
    // attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ItemHelpListBinding>inflateInternal(inflater, R.layout.item_help_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHelpListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHelpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHelpListBinding>inflateInternal(inflater, R.layout.item_help_list, null, false, component);
  }

  public static ItemHelpListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHelpListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHelpListBinding)bind(component, view, R.layout.item_help_list);
  }
}
