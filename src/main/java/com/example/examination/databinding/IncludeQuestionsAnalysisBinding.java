/*
 * Provides typed access to the answer views of the include_questions_analysis layout: three
 * TextViews and a WebView. Every inflate and bind overload resolves
 * R.layout.include_questions_analysis through the data binding library. The library builds the
 * concrete subclass and passes the views into the protected constructor. The overloads without a
 * component forward the default DataBindingComponent to the deprecated ones.
 */
package com.example.examination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.examination.R;

public abstract class IncludeQuestionsAnalysisBinding extends ViewDataBinding {
  /**
   * Despite the tv prefix, tvAnalysis is a WebView, so its content is loaded as web content rather
   * than set with setText.
   */
  @NonNull
  public final WebView tvAnalysis;

  /**
   * Plain TextView; the implementation takes it from slot 1.
   */
  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvAnswerAccuracyRate;

  @NonNull
  public final TextView tvAnswerCount;

  /**
   * Fields are assigned in parameter order; the implementation must cast its array slots to match,
   * WebView first.
   */
  protected IncludeQuestionsAnalysisBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView tvAnalysis, TextView tvAnswer, TextView tvAnswerAccuracyRate,
      TextView tvAnswerCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAnalysis = tvAnalysis;
    this.tvAnswer = tvAnswer;
    this.tvAnswerAccuracyRate = tvAnswerAccuracyRate;
    this.tvAnswerCount = tvAnswerCount;
  }

  /**
   * attachToRoot follows LayoutInflater: true adds the view to root, while false uses root only
   * for layout params.
   */
  @NonNull
  public static IncludeQuestionsAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static IncludeQuestionsAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.include_questions_analysis and returns its binding.
    return ViewDataBinding.<IncludeQuestionsAnalysisBinding>inflateInternal(inflater, R.layout.include_questions_analysis, root, attachToRoot, component);
  }

  /**
   * Detached inflation with no parent.
   */
  @NonNull
  public static IncludeQuestionsAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static IncludeQuestionsAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false keep the view unattached, with no parent layout params.
    return ViewDataBinding.<IncludeQuestionsAnalysisBinding>inflateInternal(inflater, R.layout.include_questions_analysis, null, false, component);
  }

  /**
   * Binds an existing view tree with the default component.
   */
  public static IncludeQuestionsAnalysisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static IncludeQuestionsAnalysisBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves by layout id; the cast expects this binding type.
    return (IncludeQuestionsAnalysisBinding)bind(component, view, R.layout.include_questions_analysis);
  }
}
