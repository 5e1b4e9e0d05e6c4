/*
 * Wraps the item_questions_radio layout, giving typed access to an ImageView, a RelativeLayout, a
 * TextView and a WebView. Callers obtain it either by inflating R.layout.item_questions_radio
 * through one of the inflate overloads or by binding an existing view tree made from it. The
 * overloads without a component argument forward DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, which do the work in ViewDataBinding.
 */
package com.example.examination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.examination.R;

public abstract class ItemQuestionsRadioBinding extends ViewDataBinding {
  /**
   * An ImageView, not a CompoundButton, so it has no checked state of its own.
   */
  @NonNull
  public final ImageView cbOption;

  @NonNull
  public final RelativeLayout rlOptionDesc;

  @NonNull
  public final TextView tvOption;

  /**
   * A WebView, not a TextView, so its content is loaded, for example with loadData, rather than
   * set with setText.
   */
  @NonNull
  public final WebView tvOptionDesc;

  /**
   * Abstract class, so a subclass supplies the four views in the declared order; they are stored
   * once in final fields.
   */
  protected ItemQuestionsRadioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cbOption, RelativeLayout rlOptionDesc, TextView tvOption, WebView tvOptionDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbOption = cbOption;
    this.rlOptionDesc = rlOptionDesc;
    this.tvOption = tvOption;
    this.tvOptionDesc = tvOptionDesc;
  }

  @NonNull
  public static ItemQuestionsRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionsRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQuestionsRadioBinding>inflateInternal(inflater, R.layout.item_questions_radio, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuestionsRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionsRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemQuestionsRadioBinding>inflateInternal(inflater, R.layout.item_questions_radio, null, false, component);
  }

  public static ItemQuestionsRadioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuestionsRadioBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemQuestionsRadioBinding)bind(component, view, R.layout.item_questions_radio);
  }
}
