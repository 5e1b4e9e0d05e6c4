/*
 * Gives typed access to the views of fragment_questions_text: a Button, an EditText, two included
 * layout bindings, a LinearLayout and a WebView. Each field is final and is filled only by the
 * constructor. The inflate overloads create the hierarchy from that layout, and the bind overloads
 * attach to one already inflated from it. Each short overload supplies DataBindingUtil's default
 * component and forwards to its deprecated sibling, where the layout id is passed.
 */
package com.example.examination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.examination.R;

public abstract class FragmentQuestionsTextBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOK;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final IncludeQuestionsAnalysisBinding includeQuestionAnalysis;

  @NonNull
  public final FragmentQuestionTopLayoutBinding includeTopLayout;

  @NonNull
  public final LinearLayout pagerItem;

  @NonNull
  public final WebView tvDescription;

  /**
   * Views arrive already resolved by a subclass; _localFieldCount is the number of observable
   * local fields that subclass tracks.
   */
  protected FragmentQuestionsTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOK, EditText etContent, IncludeQuestionsAnalysisBinding includeQuestionAnalysis,
      FragmentQuestionTopLayoutBinding includeTopLayout, LinearLayout pagerItem, WebView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOK = btnOK;
    this.etContent = etContent;
    this.includeQuestionAnalysis = includeQuestionAnalysis;
    this.includeTopLayout = includeTopLayout;
    this.pagerItem = pagerItem;
    this.tvDescription = tvDescription;
  }

  @NonNull
  public static FragmentQuestionsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated hierarchy is added to root; with
    // attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQuestionsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuestionsTextBinding>inflateInternal(inflater, R.layout.fragment_questions_text, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuestionsTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQuestionsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Both root null and attachToRoot false, so the view is returned detached and its root layout
    // parameters are not resolved against any container.
    return ViewDataBinding.<FragmentQuestionsTextBinding>inflateInternal(inflater, R.layout.fragment_questions_text, null, false, component);
  }

  public static FragmentQuestionsTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuestionsTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Keyed by fragment_questions_text, so view should be the root of a hierarchy inflated from
    // that layout; the result is cast to this type.
    return (FragmentQuestionsTextBinding)bind(component, view, R.layout.fragment_questions_text);
  }
}
