/*
 * Gives typed access to the two views of the fragment_recorded_child layout: a RecyclerView and
 * the SmartRefreshLayout that comes from that library. Every inflate and bind overload resolves
 * R.layout.fragment_recorded_child through the data binding library, and the library supplies the
 * concrete subclass. The overloads without a component pass DataBindingUtil.getDefaultComponent()
 * to the deprecated versions.
 */
package com.example.examination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.examination.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentRecordedChildBinding extends ViewDataBinding {
  /**
   * List view from the layout; adapters and layout managers are set by whoever uses the binding,
   * not here.
   */
  @NonNull
  public final RecyclerView contentRecyclerView;

  /**
   * Refresh container from the SmartRefreshLayout library; it is stored as found, and no listener
   * is attached in this class.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Stores both views as passed; subclasses give the view arguments from their mapped view array.
   */
  protected FragmentRecordedChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView contentRecyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentRecyclerView = contentRecyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * attachToRoot follows LayoutInflater: when it is true the view is added to root, and when it is
   * false root only supplies layout params.
   */
  @NonNull
  public static FragmentRecordedChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentRecordedChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_recorded_child and returns the binding that inflateInternal
    // creates for it.
    return ViewDataBinding.<FragmentRecordedChildBinding>inflateInternal(inflater, R.layout.fragment_recorded_child, root, attachToRoot, component);
  }

  /**
   * Detached inflation: there is no parent, so no parent layout params apply.
   */
  @NonNull
  public static FragmentRecordedChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentRecordedChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag leave the inflated view unattached.
    return ViewDataBinding.<FragmentRecordedChildBinding>inflateInternal(inflater, R.layout.fragment_recorded_child, null, false, component);
  }

  /**
   * Binds an existing view tree with the default component instead of inflating a new one.
   */
  public static FragmentRecordedChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentRecordedChildBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the layout id and casts it; view should be the root of
    // fragment_recorded_child.
    return (FragmentRecordedChildBinding)bind(component, view, R.layout.fragment_recorded_child);
  }
}
