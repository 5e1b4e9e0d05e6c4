/*
 * Binds the layout_exam_type layout, exposing its TextView, LinearLayout and ImageView as final
 * fields set once in the protected constructor. Instances come from the inflate overloads, which
 * inflate the layout through ViewDataBinding, or from bind, which wraps a view already inflated
 * from it. The overloads without a component delegate with DataBindingUtil's default one.
 */
package com.example.examination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.examination.R;

@SuppressWarnings("unchecked")
public abstract class LayoutExamTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView classType;

  @NonNull
  public final LinearLayout examLayout;

  @NonNull
  public final ImageView image;

  /**
   * Only a concrete subclass can call this; the fields are final, so the view references cannot
   * change after construction.
   */
  protected LayoutExamTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView classType, LinearLayout examLayout, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classType = classType;
    this.examLayout = examLayout;
    this.image = image;
  }

  @NonNull
  public static LayoutExamTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExamTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated views are added to root as part of inflation.
    return ViewDataBinding.<LayoutExamTypeBinding>inflateInternal(inflater, R.layout.layout_exam_type, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutExamTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExamTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutExamTypeBinding>inflateInternal(inflater, R.layout.layout_exam_type, null, false, component);
  }

  public static LayoutExamTypeBinding bind(@NonNull View view) {
    // Uses the default component, so any DataBindingComponent set through
    // DataBindingUtil.setDefaultComponent applies here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutExamTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutExamTypeBinding)bind(component, view, R.layout.layout_exam_type);
  }
}
