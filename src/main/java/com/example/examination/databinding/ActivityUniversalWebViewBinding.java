/*
 * Typed access to the universal web view layout: a top bar with a back container, page title,
 * share and collection icons, a LoadingLayout, and a WebView. The inflate methods build
 * R.layout.activity_universal_web_view, and bind wraps an existing tree. Either way,
 * ViewDataBinding creates the subclass, which fills these seven final fields through the protected
 * constructor. Calls without a component use DataBindingUtil.getDefaultComponent().
 */
package com.example.examination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.examination.R;
import com.example.examination.widget.LoadingLayout;

public abstract class ActivityUniversalWebViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout back;

  @NonNull
  public final ImageView imgCollection;

  @NonNull
  public final ImageView imgShare;

  /**
   * Although the name says refresh, this field is typed as LoadingLayout, so only LoadingLayout
   * methods are reachable through it.
   */
  @NonNull
  public final LoadingLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvPageTitle;

  @NonNull
  public final WebView wvUniversal;

  /**
   * The order of these view parameters must match the casts in the subclass, which reads each view
   * from its mapped slot.
   */
  protected ActivityUniversalWebViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout back, ImageView imgCollection, ImageView imgShare,
      LoadingLayout refreshLayout, RelativeLayout rlTop, TextView tvPageTitle, WebView wvUniversal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.imgCollection = imgCollection;
    this.imgShare = imgShare;
    this.refreshLayout = refreshLayout;
    this.rlTop = rlTop;
    this.tvPageTitle = tvPageTitle;
    this.wvUniversal = wvUniversal;
  }

  @NonNull
  public static ActivityUniversalWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. root may be null, and with attachToRoot false it only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUniversalWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUniversalWebViewBinding>inflateInternal(inflater, R.layout.activity_universal_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUniversalWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUniversalWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is unattached until the caller places it, for example as
    // an activity's content view.
    return ViewDataBinding.<ActivityUniversalWebViewBinding>inflateInternal(inflater, R.layout.activity_universal_web_view, null, false, component);
  }

  public static ActivityUniversalWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUniversalWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.activity_universal_web_view.
    return (ActivityUniversalWebViewBinding)bind(component, view, R.layout.activity_universal_web_view);
  }
}
