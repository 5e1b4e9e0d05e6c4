/*
 * Holds typed references to the views of the layout_draft layout: an InkPresenter, four
 * ImageViews, a ConstraintLayout and a TextView. It is abstract, and LayoutDraftBindingImpl fills
 * the fields by passing the views it found to the protected constructor. The static inflate
 * overloads build the view tree, bind wraps an existing one, and each component-free overload
 * substitutes DataBindingUtil's default component.
 */
package com.example.examination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.examination.R;
import com.example.examination.widget.draft.InkPresenter;

@SuppressWarnings("unchecked")
public abstract class LayoutDraftBinding extends ViewDataBinding {
  @NonNull
  public final InkPresenter inkPresenter;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRestore;

  @NonNull
  public final ImageView ivRevoke;

  @NonNull
  public final ConstraintLayout layoutDraft;

  @NonNull
  public final TextView tvCg;

  /**
   * Parameter order is fixed: LayoutDraftBindingImpl passes its casts in exactly this order, so
   * reordering the parameters here requires changing that call too.
   */
  protected LayoutDraftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InkPresenter inkPresenter, ImageView ivClear, ImageView ivClose, ImageView ivRestore,
      ImageView ivRevoke, ConstraintLayout layoutDraft, TextView tvCg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inkPresenter = inkPresenter;
    this.ivClear = ivClear;
    this.ivClose = ivClose;
    this.ivRestore = ivRestore;
    this.ivRevoke = ivRevoke;
    this.layoutDraft = layoutDraft;
    this.tvCg = tvCg;
  }

  @NonNull
  public static LayoutDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument overload with DataBindingUtil's default component,
    // which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDraftBinding>inflateInternal(inflater, R.layout.layout_draft, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<LayoutDraftBinding>inflateInternal(inflater, R.layout.layout_draft, null, false, component);
  }

  public static LayoutDraftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDraftBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to create; view is expected to be the root
    // inflated from layout_draft.
    return (LayoutDraftBinding)bind(component, view, R.layout.layout_draft);
  }
}
