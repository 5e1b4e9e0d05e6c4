/*
 * Data binding for the activity_account_binding layout, exposing two buttons and two text fields
 * as final references. Its static inflate and bind methods create or attach an instance for that
 * layout. The class is abstract: inflateInternal and bind return the concrete subclass that the
 * data binding runtime picks by layout id, and that subclass sets these fields through the
 * protected constructor.
 */
package com.example.examination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.examination.R;

public abstract class ActivityAccountBindingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnSendCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etRePassword;

  /**
   * Stores references to views from the inflated root. The views are passed by position, so their
   * order must match this parameter list.
   */
  protected ActivityAccountBindingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSave, Button btnSendCode, EditText etPassword,
      EditText etRePassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.btnSendCode = btnSendCode;
    this.etPassword = etPassword;
    this.etRePassword = etRePassword;
  }

  @NonNull
  public static ActivityAccountBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityAccountBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root supplies only
    // layout parameters.
    return ViewDataBinding.<ActivityAccountBindingBinding>inflateInternal(inflater, R.layout.activity_account_binding, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityAccountBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the root element's layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<ActivityAccountBindingBinding>inflateInternal(inflater, R.layout.activity_account_binding, null, false, component);
  }

  public static ActivityAccountBindingBinding bind(@NonNull View view) {
    // The view must already be the root of an inflated activity_account_binding layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link DataBindingUtil#bind(Object, View, int)}
   */
  @Deprecated
  public static ActivityAccountBindingBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns a general ViewDataBinding, so the result is cast to this type.
    return (ActivityAccountBindingBinding)bind(component, view, R.layout.activity_account_binding);
  }
}
