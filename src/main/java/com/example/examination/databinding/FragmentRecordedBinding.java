/*
 * Holds typed references to the views of the fragment_recorded layout so callers can reach them
 * without looking views up by id. Every static inflate and bind method ends in the data binding
 * library with R.layout.fragment_recorded. The library builds the concrete subclass and passes
 * each view into the protected constructor. The class is abstract, so callers get instances only
 * from these factories. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the matching deprecated overload.
 */
package com.example.examination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.example.examination.R;

public abstract class FragmentRecordedBinding extends ViewDataBinding {
  /**
   * The field is final, so it keeps pointing at the pager that was found when the binding was
   * built, for the binding's whole life.
   */
  @NonNull
  public final ViewPager contentViewPager;

  @NonNull
  public final LinearLayout llTop;

  /**
   * rlAll, rlGk, rlSk and rlSydw are RelativeLayouts whose suffixes match the tv and tvUnderline
   * TextView pairs below (all, gk, sk, sydw).
   */
  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RelativeLayout rlGk;

  @NonNull
  public final RelativeLayout rlSk;

  @NonNull
  public final RelativeLayout rlSydw;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAllUnderline;

  @NonNull
  public final TextView tvGk;

  @NonNull
  public final TextView tvGkUnderline;

  @NonNull
  public final TextView tvSk;

  @NonNull
  public final TextView tvSkUnderline;

  @NonNull
  public final TextView tvSydw;

  @NonNull
  public final TextView tvSydwUnderline;

  /**
   * Plain TextView taken from the layout like the others; nothing in this class sets its content.
   */
  @NonNull
  public final TextView tvTopSpace;

  protected FragmentRecordedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager contentViewPager, LinearLayout llTop, RelativeLayout rlAll, RelativeLayout rlGk,
      RelativeLayout rlSk, RelativeLayout rlSydw, TextView tvAll, TextView tvAllUnderline,
      TextView tvGk, TextView tvGkUnderline, TextView tvSk, TextView tvSkUnderline, TextView tvSydw,
      TextView tvSydwUnderline, TextView tvTopSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentViewPager = contentViewPager;
    this.llTop = llTop;
    this.rlAll = rlAll;
    this.rlGk = rlGk;
    this.rlSk = rlSk;
    this.rlSydw = rlSydw;
    this.tvAll = tvAll;
    this.tvAllUnderline = tvAllUnderline;
    this.tvGk = tvGk;
    this.tvGkUnderline = tvGkUnderline;
    this.tvSk = tvSk;
    this.tvSkUnderline = tvSkUnderline;
    this.tvSydw = tvSydw;
    this.tvSydwUnderline = tvSydwUnderline;
    this.tvTopSpace = tvTopSpace;
  }

  /**
   * attachToRoot follows LayoutInflater rules: when it is true, the new view is added to root;
   * when it is false, root only supplies layout params.
   */
  @NonNull
  public static FragmentRecordedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentRecordedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_recorded and returns its binding, typed by the
    // explicit type argument.
    return ViewDataBinding.<FragmentRecordedBinding>inflateInternal(inflater, R.layout.fragment_recorded, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached and has no parent layout
   * params.
   */
  @NonNull
  public static FragmentRecordedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentRecordedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false matches a detached LayoutInflater inflate of this layout.
    return ViewDataBinding.<FragmentRecordedBinding>inflateInternal(inflater, R.layout.fragment_recorded, null, false, component);
  }

  /**
   * Wraps a view tree that already exists instead of inflating a new one; view should be the root
   * of a fragment_recorded layout.
   */
  public static FragmentRecordedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentRecordedBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves a binding for the layout id; the cast expects that binding to be of
    // this type.
    return (FragmentRecordedBinding)bind(component, view, R.layout.fragment_recorded);
  }
}
