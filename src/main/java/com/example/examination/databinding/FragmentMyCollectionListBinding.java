/*
 * Exposes the RecyclerView and SwipeRefreshLayout of the collection list layout as final typed
 * fields. Static factories either inflate R.layout.fragment_my_collection_list or bind an existing
 * tree. The component-less overloads pass DataBindingUtil.getDefaultComponent() on to the versions
 * that call inflateInternal or the protected bind.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.examination.R;

public abstract class FragmentMyCollectionListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView contentRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * A subclass supplies both views after finding them in the inflated tree, and they are stored
   * once. _localFieldCount sizes the base class's table of observed fields.
   */
  protected FragmentMyCollectionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView contentRecyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentRecyclerView = contentRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentMyCollectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the root view stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyCollectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns whichever binding the mapper registers for
    // its id.
    return ViewDataBinding.<FragmentMyCollectionListBinding>inflateInternal(inflater, R.layout.fragment_my_collection_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyCollectionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching; the caller adds the root view where it is
    // needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyCollectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyCollectionListBinding>inflateInternal(inflater, R.layout.fragment_my_collection_list, null, false, component);
  }

  /**
   * The view must come from fragment_my_collection_list, since the binding is chosen by that
   * layout id.
   */
  public static FragmentMyCollectionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyCollectionListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base bind's ViewDataBinding result to this type.
    return (FragmentMyCollectionListBinding)bind(component, view, R.layout.fragment_my_collection_list);
  }
}
