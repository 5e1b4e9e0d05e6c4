/*
 * Exposes the single RecyclerView of the teacher list layout. The inflate methods build
 * R.layout.activity_teacher_list, and the bind methods wrap a tree already inflated from it. Both
 * go through ViewDataBinding, which calls the protected constructor with the view it found.
 * Overloads without a component fill in DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityTeacherListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView contentRecyclerView;

  /**
   * Receives the view that a subclass finds in the layout. It is stored once and is final
   * afterwards.
   */
  protected ActivityTeacherListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView contentRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentRecyclerView = contentRecyclerView;
  }

  @NonNull
  public static ActivityTeacherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeacherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root. If root is null, no parent
    // layout parameters are applied.
    return ViewDataBinding.<ActivityTeacherListBinding>inflateInternal(inflater, R.layout.activity_teacher_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeacherListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeacherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach getRoot() wherever it is needed.
    return ViewDataBinding.<ActivityTeacherListBinding>inflateInternal(inflater, R.layout.activity_teacher_list, null, false, component);
  }

  public static ActivityTeacherListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeacherListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from R.layout.activity_teacher_list.
    return (ActivityTeacherListBinding)bind(component, view, R.layout.activity_teacher_list);
  }
}
