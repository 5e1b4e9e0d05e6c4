/*
 * Gives the root LinearLayout and two TextViews of the popup_settings layout as final fields of an
 * abstract binding filled through its protected constructor. Callers create it with an inflate
 * overload, which inflates popup_settings through ViewDataBinding, or with bind on a view inflated
 * from that layout. Each overload missing a component argument calls its deprecated twin with
 * DataBindingUtil's default component.
 */
package com.example.examination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.examination.R;

@SuppressWarnings("unchecked")
public abstract class PopupSettingsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvAboutUs;

  @NonNull
  public final TextView tvLogout;

  /**
   * _localFieldCount is handed to ViewDataBinding, which uses it to size its array of
   * observed-field listeners.
   */
  protected PopupSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, TextView tvAboutUs, TextView tvLogout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tvAboutUs = tvAboutUs;
    this.tvLogout = tvLogout;
  }

  @NonNull
  public static PopupSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupSettingsBinding>inflateInternal(inflater, R.layout.popup_settings, root, attachToRoot, component);
  }

  @NonNull
  public static PopupSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches getRoot() to a container on its own.
    return ViewDataBinding.<PopupSettingsBinding>inflateInternal(inflater, R.layout.popup_settings, null, false, component);
  }

  public static PopupSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base bind pick the binding class; view should be the root inflated
    // from popup_settings.
    return (PopupSettingsBinding)bind(component, view, R.layout.popup_settings);
  }
}
