/*
 * Wraps the popup_advert layout and exposes six of its views as final fields: a FrameLayout, a
 * LinearLayout, two ImageViews and two TextViews. The fields are set once through the protected
 * constructor by a concrete subclass. Callers get an instance from an inflate overload, which
 * inflates the layout, or from bind, which wraps a view inflated from it earlier.
 */
package com.example.examination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.examination.R;

@SuppressWarnings("unchecked")
public abstract class PopupAdvertBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout advanceLl;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final ImageView ivAdvance;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * The arguments arrive in the same order as the fields are declared, and the subclass's call
   * must match it: several share a type, so a swap would still compile but wire the wrong views.
   */
  protected PopupAdvertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout advanceLl, LinearLayout contentLl, ImageView ivAdvance, ImageView ivClose,
      TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advanceLl = advanceLl;
    this.contentLl = contentLl;
    this.ivAdvance = ivAdvance;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PopupAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Component-free entry point that forwards to the deprecated overload with DataBindingUtil's
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupAdvertBinding>inflateInternal(inflater, R.layout.popup_advert, root, attachToRoot, component);
  }

  @NonNull
  public static PopupAdvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns a detached tree that the caller places itself via
    // getRoot().
    return ViewDataBinding.<PopupAdvertBinding>inflateInternal(inflater, R.layout.popup_advert, null, false, component);
  }

  public static PopupAdvertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupAdvertBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupAdvertBinding)bind(component, view, R.layout.popup_advert);
  }
}
