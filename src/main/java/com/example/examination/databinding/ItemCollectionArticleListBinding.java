/*
 * Gives typed access to the three views of the item_collection_article_list layout: an ImageView
 * and two TextViews. The static inflate and bind methods all pass
 * R.layout.item_collection_article_list to the data binding library. The library returns the
 * concrete binding built over that view tree. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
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

public abstract class ItemCollectionArticleListBinding extends ViewDataBinding {
  /**
   * ImageView from the item layout; no image is loaded into it here.
   */
  @NonNull
  public final ImageView image;

  /**
   * tvExamDesc and tvExamName are TextViews; their text is set by code that uses the binding.
   */
  @NonNull
  public final TextView tvExamDesc;

  @NonNull
  public final TextView tvExamName;

  /**
   * Stores each view as passed; _localFieldCount is forwarded to the base class unchanged.
   */
  protected ItemCollectionArticleListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, TextView tvExamDesc, TextView tvExamName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.tvExamDesc = tvExamDesc;
    this.tvExamName = tvExamName;
  }

  /**
   * For list items, passing the parent with attachToRoot false gives the row the parent's layout
   * params without adding it.
   */
  @NonNull
  public static ItemCollectionArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemCollectionArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_collection_article_list and returns the binding that inflateInternal
    // creates.
    return ViewDataBinding.<ItemCollectionArticleListBinding>inflateInternal(inflater, R.layout.item_collection_article_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row has no parent layout params.
   */
  @NonNull
  public static ItemCollectionArticleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemCollectionArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false give a detached inflation.
    return ViewDataBinding.<ItemCollectionArticleListBinding>inflateInternal(inflater, R.layout.item_collection_article_list, null, false, component);
  }

  /**
   * Wraps an already inflated item view using the default component.
   */
  public static ItemCollectionArticleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemCollectionArticleListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the binding resolved for this layout id to be an
    // ItemCollectionArticleListBinding.
    return (ItemCollectionArticleListBinding)bind(component, view, R.layout.item_collection_article_list);
  }
}
