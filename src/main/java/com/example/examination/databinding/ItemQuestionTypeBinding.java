/*
 * Gives typed handles on the views of the item_question_type layout: an ImageView, a
 * CustomExpandableListView, a ProgressBar and three TextViews. Inflate builds the tree from
 * R.layout.item_question_type and bind wraps a tree already built from it. In both cases the
 * component-free overload supplies DataBindingUtil.getDefaultComponent() and the deprecated
 * overload does the work through ViewDataBinding.
 */
package com.example.examination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.examination.R;
import com.example.examination.widget.CustomExpandableListView;

public abstract class ItemQuestionTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView IvLeft;

  /**
   * Typed as CustomExpandableListView, so code holding this binding can use that class's own
   * methods without a cast.
   */
  @NonNull
  public final CustomExpandableListView expandListTwo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from a subclass of this abstract class; the six views are assigned by position,
   * and the fields are final, so they cannot be swapped after construction.
   */
  protected ItemQuestionTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView IvLeft, CustomExpandableListView expandListTwo, ProgressBar progressBar,
      TextView tvCount, TextView tvProgress, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.IvLeft = IvLeft;
    this.expandListTwo = expandListTwo;
    this.progressBar = progressBar;
    this.tvCount = tvCount;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemQuestionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQuestionTypeBinding>inflateInternal(inflater, R.layout.item_question_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuestionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the caller must add the returned root to a
    // container before it is shown.
    return ViewDataBinding.<ItemQuestionTypeBinding>inflateInternal(inflater, R.layout.item_question_type, null, false, component);
  }

  public static ItemQuestionTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuestionTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemQuestionTypeBinding)bind(component, view, R.layout.item_question_type);
  }
}
