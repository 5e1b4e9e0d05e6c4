/*
 * Types the item_recorded_content_new layout for callers. Besides six TextViews, the layout holds
 * four included exam-type layouts, which appear here as nested LayoutExamTypeBinding objects
 * rather than plain views. ItemRecordedContentNewBindingImpl below is the concrete subclass: it
 * locates every view and include and passes them to the protected constructor. The static inflate
 * and bind factories resolve to that layout id and, when no component is given, to the default
 * binding component.
 */
package com.example.examination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.examination.R;

public abstract class ItemRecordedContentNewBinding extends ViewDataBinding {
  /**
   * Each examType field is a whole child binding, so callers reach the included layout's own views
   * through it, for example examType1 followed by that binding's fields.
   */
  @NonNull
  public final LayoutExamTypeBinding examType1;

  @NonNull
  public final LayoutExamTypeBinding examType2;

  @NonNull
  public final LayoutExamTypeBinding examType3;

  @NonNull
  public final LayoutExamTypeBinding examType4;

  @NonNull
  public final TextView tvExamName;

  @NonNull
  public final TextView tvExamNameSecond;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSale;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTime;

  /**
   * tvSale comes before tvTeacherName and tvTime in this list. For that reason the Impl passes its
   * slot 11 view here in the fourth TextView position, even though that slot is numbered last.
   */
  protected ItemRecordedContentNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutExamTypeBinding examType1, LayoutExamTypeBinding examType2,
      LayoutExamTypeBinding examType3, LayoutExamTypeBinding examType4, TextView tvExamName,
      TextView tvExamNameSecond, TextView tvPrice, TextView tvSale, TextView tvTeacherName,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.examType1 = examType1;
    this.examType2 = examType2;
    this.examType3 = examType3;
    this.examType4 = examType4;
    this.tvExamName = tvExamName;
    this.tvExamNameSecond = tvExamNameSecond;
    this.tvPrice = tvPrice;
    this.tvSale = tvSale;
    this.tvTeacherName = tvTeacherName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemRecordedContentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Hands off to the four-argument form with the default component and applies the usual
    // LayoutInflater attach rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecordedContentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecordedContentNewBinding>inflateInternal(inflater, R.layout.item_recorded_content_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecordedContentNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecordedContentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached, so the caller supplies a parent later.
    return ViewDataBinding.<ItemRecordedContentNewBinding>inflateInternal(inflater, R.layout.item_recorded_content_new, null, false, component);
  }

  public static ItemRecordedContentNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecordedContentNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast matches only when view was inflated from item_recorded_content_new.
    return (ItemRecordedContentNewBinding)bind(component, view, R.layout.item_recorded_content_new);
  }
}
