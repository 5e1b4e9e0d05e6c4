/*
 * Exposes views of the popup_filtrate layout as final fields of an abstract binding: two Buttons,
 * two LinearLayouts, a WrapLinearLayout and four TextViews. PopupFiltrateBindingImpl finds these
 * views and passes them to the protected constructor. The inflate overloads and bind go through
 * ViewDataBinding and return a subclass instance typed as this class, and the overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.example.examination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.examination.R;
import com.example.examination.widget.WrapLinearLayout;

@SuppressWarnings("unchecked")
public abstract class PopupFiltrateBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAffirm;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final WrapLinearLayout examTypeLayout;

  /**
   * rootLayout is filled from slot 0 of PopupFiltrateBindingImpl's bindings array, the root of the
   * inflated tree.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvGuokao;

  @NonNull
  public final TextView tvJiaoshikaoshi;

  @NonNull
  public final TextView tvShengkao;

  @NonNull
  public final TextView tvShiyedanwei;

  /**
   * Nine view parameters, several of the same type, must arrive in declaration order;
   * PopupFiltrateBindingImpl's call lists its casts in exactly this order.
   */
  protected PopupFiltrateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAffirm, Button btnReset, LinearLayout contentLayout,
      WrapLinearLayout examTypeLayout, LinearLayout rootLayout, TextView tvGuokao,
      TextView tvJiaoshikaoshi, TextView tvShengkao, TextView tvShiyedanwei) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAffirm = btnAffirm;
    this.btnReset = btnReset;
    this.contentLayout = contentLayout;
    this.examTypeLayout = examTypeLayout;
    this.rootLayout = rootLayout;
    this.tvGuokao = tvGuokao;
    this.tvJiaoshikaoshi = tvJiaoshikaoshi;
    this.tvShengkao = tvShengkao;
    this.tvShiyedanwei = tvShiyedanwei;
  }

  @NonNull
  public static PopupFiltrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupFiltrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates popup_filtrate, attaching it to root only when attachToRoot is true, and returns
    // the binding made for the result.
    return ViewDataBinding.<PopupFiltrateBinding>inflateInternal(inflater, R.layout.popup_filtrate, root, attachToRoot, component);
  }

  @NonNull
  public static PopupFiltrateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupFiltrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupFiltrateBinding>inflateInternal(inflater, R.layout.popup_filtrate, null, false, component);
  }

  public static PopupFiltrateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupFiltrateBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root inflated from popup_filtrate; the layout id selects the
    // binding class the base bind builds.
    return (PopupFiltrateBinding)bind(component, view, R.layout.popup_filtrate);
  }
}
