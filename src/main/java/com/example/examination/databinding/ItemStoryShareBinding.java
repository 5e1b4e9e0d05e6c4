/*
 * Holds the image and exam-name text of the item_story_share layout as typed fields. Both inflate
 * paths and both bind paths end in ViewDataBinding helpers keyed on R.layout.item_story_share, and
 * the shorter overloads supply DataBindingUtil.getDefaultComponent(). The two view references are
 * final and are set only in the protected constructor.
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

public abstract class ItemStoryShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvExamName;

  /**
   * The views are stored exactly as passed; the constructor does no view lookup.
   */
  protected ItemStoryShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView tvExamName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.tvExamName = tvExamName;
  }

  @NonNull
  public static ItemStoryShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only shapes the layout params, and the caller adds the
    // returned root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoryShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStoryShareBinding>inflateInternal(inflater, R.layout.item_story_share, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStoryShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoryShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the inflated root detached until the caller adds it somewhere.
    return ViewDataBinding.<ItemStoryShareBinding>inflateInternal(inflater, R.layout.item_story_share, null, false, component);
  }

  public static ItemStoryShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStoryShareBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_story_share inflation for this cast to hold.
    return (ItemStoryShareBinding)bind(component, view, R.layout.item_story_share);
  }
}
