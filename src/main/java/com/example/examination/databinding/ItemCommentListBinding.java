/*
 * Wraps the view tree inflated from R.layout.item_comment_list and exposes its five child views as
 * final fields, so callers reach them without looking them up. Callers either build a new tree
 * through one of the inflate overloads or wrap an existing tree through bind. The short overloads
 * fill in DataBindingUtil.getDefaultComponent() and delegate to the longer ones, which call into
 * ViewDataBinding.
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

import com.example.examination.R;
import com.example.examination.widget.CircleImageView;

public abstract class ItemCommentListBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final LinearLayout llMyInfo;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTime;

  /**
   * Subclasses pass in views they have already located. The base constructor receives the binding
   * component, root view and local field count before any field is set. Each view argument must be
   * non-null to match the field annotations.
   */
  protected ItemCommentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivHead, LinearLayout llMyInfo, TextView tvComment, TextView tvNickname,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.llMyInfo = llMyInfo;
    this.tvComment = tvComment;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommentListBinding>inflateInternal(inflater, R.layout.item_comment_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false means the returned root has no parent and no
    // layout params from a container, so the caller must add it to a parent itself.
    return ViewDataBinding.<ItemCommentListBinding>inflateInternal(inflater, R.layout.item_comment_list, null, false, component);
  }

  public static ItemCommentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCommentListBinding)bind(component, view, R.layout.item_comment_list);
  }
}
