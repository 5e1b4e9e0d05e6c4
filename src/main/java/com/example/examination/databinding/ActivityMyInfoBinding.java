/*
 * Gives typed, final references to the nine widgets of the my-info layout: two buttons, two text
 * fields, the CircleImageView, a RadioGroup, two RadioButtons and a TextView. Static inflate
 * overloads create the views from R.layout.activity_my_info, and bind overloads wrap an existing
 * tree. Those without a component use DataBindingUtil's default component and pass through the
 * deprecated overloads.
 */
package com.example.examination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.examination.R;
import com.example.examination.widget.CircleImageView;

public abstract class ActivityMyInfoBinding extends ViewDataBinding {

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNick;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final RadioButton man;

  @NonNull
  public final RadioGroup rgSex;

  @NonNull
  public final TextView tvDateOfBirth;

  @NonNull
  public final RadioButton woman;

  /**
   * Argument order is the contract with the subclass, which passes its mapped slots in exactly
   * this order; swapping two views of the same type, such as btnCancel and btnSave, or man and
   * woman, would compile but bind the wrong widget.
   */
  protected ActivityMyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnSave, EditText etName, EditText etNick, CircleImageView ivHead,
      RadioButton man, RadioGroup rgSex, TextView tvDateOfBirth, RadioButton woman) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.etName = etName;
    this.etNick = etNick;
    this.ivHead = ivHead;
    this.man = man;
    this.rgSex = rgSex;
    this.tvDateOfBirth = tvDateOfBirth;
    this.woman = woman;
  }

  @NonNull
  public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; pass attachToRoot false when the caller will add the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyInfoBinding>inflateInternal(inflater, R.layout.activity_my_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view gets no layout parameters from a parent.
    return ViewDataBinding.<ActivityMyInfoBinding>inflateInternal(inflater, R.layout.activity_my_info, null, false, component);
  }

  public static ActivityMyInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyInfoBinding)bind(component, view, R.layout.activity_my_info);
  }
}
