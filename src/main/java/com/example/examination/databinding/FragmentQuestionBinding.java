/*
 * Holds final typed references to ten views of the question layout: five LinearLayouts, a
 * LoadingLayout, a SmartRefreshLayout, two RecyclerViews and a TextView. It also offers static
 * factories for inflating R.layout.fragment_question or binding an existing tree of it. The
 * inflate overloads end in ViewDataBinding.inflateInternal and the bind overloads end in the
 * protected bind. The component-less forms supply DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.example.examination.R;
import com.example.examination.widget.LoadingLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentQuestionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCt;

  @NonNull
  public final LinearLayout llRandom;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llTx;

  @NonNull
  public final LinearLayout llZt;

  /**
   * Here the LoadingLayout is a child view, not the root of the layout.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * rvList1 and rvList2 are separate lists, each needing its own adapter and layout manager.
   */
  @NonNull
  public final RecyclerView rvList1;

  @NonNull
  public final RecyclerView rvList2;

  @NonNull
  public final TextView tvTopSpace;

  /**
   * The parameters follow alphabetical field order, which FragmentQuestionBindingImpl matches when
   * casting its slots. Both must change together.
   */
  protected FragmentQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCt, LinearLayout llRandom, LinearLayout llTop, LinearLayout llTx,
      LinearLayout llZt, LoadingLayout loadingLayout, SmartRefreshLayout refreshLayout,
      RecyclerView rvList1, RecyclerView rvList2, TextView tvTopSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCt = llCt;
    this.llRandom = llRandom;
    this.llTop = llTop;
    this.llTx = llTx;
    this.llZt = llZt;
    this.loadingLayout = loadingLayout;
    this.refreshLayout = refreshLayout;
    this.rvList1 = rvList1;
    this.rvList2 = rvList2;
    this.tvTopSpace = tvTopSpace;
  }

  @NonNull
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the returned root view is not
    // attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_question and returns the binding that the mapper creates
    // for that id.
    return ViewDataBinding.<FragmentQuestionBinding>inflateInternal(inflater, R.layout.fragment_question, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller places the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQuestionBinding>inflateInternal(inflater, R.layout.fragment_question, null, false, component);
  }

  /**
   * The tree must come from fragment_question, because that layout id selects the binding.
   */
  public static FragmentQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base bind's general result to this type.
    return (FragmentQuestionBinding)bind(component, view, R.layout.fragment_question);
  }
}
