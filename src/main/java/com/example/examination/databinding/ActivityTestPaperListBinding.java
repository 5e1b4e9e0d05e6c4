/*
 * Typed access to the test paper list layout, which holds a content RecyclerView, a LoadingLayout,
 * a SmartRefreshLayout, a title bar view and a top-space TextView. inflate builds the layout, and
 * bind wraps an existing tree. Both go through ViewDataBinding, which creates the layout's
 * subclass and passes these five views to the protected constructor in a fixed order. When callers
 * omit the component, DataBindingUtil.getDefaultComponent() is used.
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
import androidx.recyclerview.widget.RecyclerView;

import com.example.examination.R;
import com.example.examination.widget.LoadingLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityTestPaperListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView contentRecyclerView;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Typed as a plain View, so only View methods are available here without a cast.
   */
  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView tvTopSpace;

  /**
   * The subclass passes views in exactly this parameter order. Reordering the parameters also
   * means reordering the subclass's casts, or a view would be cast to the wrong type.
   */
  protected ActivityTestPaperListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView contentRecyclerView, LoadingLayout loadingLayout,
      SmartRefreshLayout refreshLayout, View titleBar, TextView tvTopSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentRecyclerView = contentRecyclerView;
    this.loadingLayout = loadingLayout;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.tvTopSpace = tvTopSpace;
  }

  @NonNull
  public static ActivityTestPaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. With attachToRoot false, root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestPaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTestPaperListBinding>inflateInternal(inflater, R.layout.activity_test_paper_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestPaperListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestPaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root view comes back unattached, and the caller adds it.
    return ViewDataBinding.<ActivityTestPaperListBinding>inflateInternal(inflater, R.layout.activity_test_paper_list, null, false, component);
  }

  public static ActivityTestPaperListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestPaperListBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from R.layout.activity_test_paper_list. The binding for that
    // layout id is cast to this type.
    return (ActivityTestPaperListBinding)bind(component, view, R.layout.activity_test_paper_list);
  }
}
