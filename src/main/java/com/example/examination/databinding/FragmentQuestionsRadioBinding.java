/*
 * Gives typed access to the views of the fragment_questions_radio layout: two included layout
 * bindings, a LinearLayout, a RecyclerView and a WebView. Each field is final and is set only in
 * the constructor. The inflate overloads build a new hierarchy from that layout, and the bind
 * overloads wrap a hierarchy that was already inflated from it. Each overload without a component
 * argument supplies DataBindingUtil's default component and forwards to its deprecated sibling,
 * where the layout id is applied.
 */
package com.example.examination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.examination.R;

public abstract class FragmentQuestionsRadioBinding extends ViewDataBinding {
  @NonNull
  public final IncludeQuestionsAnalysisBinding includeQuestionAnalysis;

  @NonNull
  public final FragmentQuestionTopLayoutBinding includeTopLayout;

  @NonNull
  public final LinearLayout pagerItem;

  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final WebView tvDescription;

  /**
   * Subclasses resolve the views first and pass them in; _localFieldCount is the number of
   * observable local fields the subclass tracks.
   */
  protected FragmentQuestionsRadioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeQuestionsAnalysisBinding includeQuestionAnalysis,
      FragmentQuestionTopLayoutBinding includeTopLayout, LinearLayout pagerItem,
      RecyclerView rvOptions, WebView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeQuestionAnalysis = includeQuestionAnalysis;
    this.includeTopLayout = includeTopLayout;
    this.pagerItem = pagerItem;
    this.rvOptions = rvOptions;
    this.tvDescription = tvDescription;
  }

  @NonNull
  public static FragmentQuestionsRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the new hierarchy is added to root; with
    // attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQuestionsRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuestionsRadioBinding>inflateInternal(inflater, R.layout.fragment_questions_radio, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuestionsRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQuestionsRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the view comes back detached and its root
    // layout parameters are not resolved against any container.
    return ViewDataBinding.<FragmentQuestionsRadioBinding>inflateInternal(inflater, R.layout.fragment_questions_radio, null, false, component);
  }

  public static FragmentQuestionsRadioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuestionsRadioBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by fragment_questions_radio, so view should be the root of a hierarchy
    // inflated from that layout; the result is cast to this type.
    return (FragmentQuestionsRadioBinding)bind(component, view, R.layout.fragment_questions_radio);
  }
}
