/*
 * Binds the item_recently_browse_list layout, which is made of one image and one title, to a typed
 * object that browse-history rows can fill. Inflation and binding both funnel into ViewDataBinding
 * helpers keyed on R.layout.item_recently_browse_list. The parameterless-component overloads
 * substitute the default binding component. The two view fields are final and set once by the
 * protected constructor.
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

public abstract class ItemRecentlyBrowseListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvTitle;

  /**
   * ivImg and tvTitle are stored as given, and the constructor does no lookup of its own.
   */
  protected ItemRecentlyBrowseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemRecentlyBrowseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the layout is added to root as it is inflated, and the returned
    // binding still refers to the new layout's views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecentlyBrowseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecentlyBrowseListBinding>inflateInternal(inflater, R.layout.item_recently_browse_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecentlyBrowseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecentlyBrowseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means that layout params from the layout's root element are not resolved
    // against any container.
    return ViewDataBinding.<ItemRecentlyBrowseListBinding>inflateInternal(inflater, R.layout.item_recently_browse_list, null, false, component);
  }

  public static ItemRecentlyBrowseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecentlyBrowseListBinding bind(@NonNull View view, @Nullable Object component) {
    // Only views inflated from item_recently_browse_list produce a matching binding for this cast.
    return (ItemRecentlyBrowseListBinding)bind(component, view, R.layout.item_recently_browse_list);
  }
}
