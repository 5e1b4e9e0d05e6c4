/*
 * Gives typed access to the views of the teacher details layout. The static inflate methods build
 * a new view tree from R.layout.activity_teacher_details, and the bind methods wrap a tree that
 * already exists. Both paths go through ViewDataBinding, which creates the subclass for this
 * layout and passes each view to the protected constructor, so the public fields are set once and
 * stay fixed. Overloads that take no component fill it in with
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that accept one.
 */
package com.example.examination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.examination.R;
import com.example.examination.widget.ObservableScrollView;

/**
 * Abstract so that callers depend only on these view fields; the object actually returned is the
 * subclass that the data binding library picks for this layout.
 */
public abstract class ActivityTeacherDetailsBinding extends ViewDataBinding {
  @NonNull
  public final View courseLine;

  @NonNull
  public final LinearLayout courseLl;

  @NonNull
  public final RecyclerView courseRecyclerView;

  @NonNull
  public final TextView courseTv;

  @NonNull
  public final RecyclerView evalRecyclerView;

  @NonNull
  public final RecyclerView introRecyclerView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llTeacherEvaluate;

  @NonNull
  public final ObservableScrollView observableScrollView;

  @NonNull
  public final View placeholder;

  @NonNull
  public final View privateLetterLine;

  @NonNull
  public final LinearLayout privateLetterLl;

  @NonNull
  public final TextView privateLetterTv;

  @NonNull
  public final LinearLayout ratingLl;

  @NonNull
  public final LinearLayout stickyLl;

  @NonNull
  public final View trailerLine;

  @NonNull
  public final LinearLayout trailerLl;

  @NonNull
  public final TextView trailerTv;

  @NonNull
  public final TextView tvEvalScore;

  @NonNull
  public final TextView tvTeacherName;

  /**
   * Only a subclass calls this, passing views it has already found in the layout. _localFieldCount
   * is the number of observable fields the binding watches and goes unchanged to ViewDataBinding.
   */
  protected ActivityTeacherDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View courseLine, LinearLayout courseLl, RecyclerView courseRecyclerView, TextView courseTv,
      RecyclerView evalRecyclerView, RecyclerView introRecyclerView, ImageView ivAvatar,
      LinearLayout llTeacherEvaluate, ObservableScrollView observableScrollView, View placeholder,
      View privateLetterLine, LinearLayout privateLetterLl, TextView privateLetterTv,
      LinearLayout ratingLl, LinearLayout stickyLl, View trailerLine, LinearLayout trailerLl,
      TextView trailerTv, TextView tvEvalScore, TextView tvTeacherName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseLine = courseLine;
    this.courseLl = courseLl;
    this.courseRecyclerView = courseRecyclerView;
    this.courseTv = courseTv;
    this.evalRecyclerView = evalRecyclerView;
    this.introRecyclerView = introRecyclerView;
    this.ivAvatar = ivAvatar;
    this.llTeacherEvaluate = llTeacherEvaluate;
    this.observableScrollView = observableScrollView;
    this.placeholder = placeholder;
    this.privateLetterLine = privateLetterLine;
    this.privateLetterLl = privateLetterLl;
    this.privateLetterTv = privateLetterTv;
    this.ratingLl = ratingLl;
    this.stickyLl = stickyLl;
    this.trailerLine = trailerLine;
    this.trailerLl = trailerLl;
    this.trailerTv = trailerTv;
    this.tvEvalScore = tvEvalScore;
    this.tvTeacherName = tvTeacherName;
  }

  /**
   * root may be null. When attachToRoot is false, root only supplies layout parameters, and the
   * caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static ActivityTeacherDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeacherDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding made for the new tree, typed
    // as this class through the explicit type argument.
    return ViewDataBinding.<ActivityTeacherDetailsBinding>inflateInternal(inflater, R.layout.activity_teacher_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeacherDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload below, with the default component supplied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeacherDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the returned root view has no parent and gets no layout
    // parameters from one, so the caller places it.
    return ViewDataBinding.<ActivityTeacherDetailsBinding>inflateInternal(inflater, R.layout.activity_teacher_details, null, false, component);
  }

  public static ActivityTeacherDetailsBinding bind(@NonNull View view) {
    // Looks up or creates the binding for a view that was already inflated, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeacherDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from R.layout.activity_teacher_details, because
    // ViewDataBinding.bind returns the binding it creates for that layout id.
    return (ActivityTeacherDetailsBinding)bind(component, view, R.layout.activity_teacher_details);
  }
}
