/*
 * Holds typed, final references to fourteen views of the child-course-details layout, among them
 * an AppBarLayout, a SampleVideo, a LoadingLayout, a WebView and several containers and TextViews.
 * Static inflate overloads build the tree from R.layout.activity_new_child_course_details, and
 * bind overloads attach to one already built. The forms without a component supply
 * DataBindingUtil's default component and forward to the deprecated forms, which pass the layout
 * id to ViewDataBinding.
 */
package com.example.examination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.examination.R;
import com.example.examination.SampleVideo;
import com.example.examination.widget.LoadingLayout;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityNewChildCourseDetailsBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * back and flAvatar are both FrameLayouts, so swapping them in the constructor call would still
   * compile.
   */
  @NonNull
  public final FrameLayout back;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final ImageView imgCollection;

  @NonNull
  public final LinearLayout ll;

  /**
   * llHc uses the AppCompat LinearLayoutCompat, while llTags is a plain LinearLayout.
   */
  @NonNull
  public final LinearLayoutCompat llHc;

  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final SampleVideo player;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * Despite its name, tabLayout is a TextView, not a TabLayout.
   */
  @NonNull
  public final TextView tabLayout;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvPageTitle;

  @NonNull
  public final WebView webContent;

  /**
   * Fourteen views follow the three base arguments; several share a type (three TextViews, two
   * FrameLayouts, two LinearLayouts), so a misordered call compiles and binds the wrong view.
   */
  protected ActivityNewChildCourseDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, FrameLayout back, FrameLayout flAvatar,
      ImageView imgCollection, LinearLayout ll, LinearLayoutCompat llHc, LinearLayout llTags,
      LoadingLayout loadingLayout, SampleVideo player, RelativeLayout rlTop, TextView tabLayout,
      TextView tvCourseName, TextView tvPageTitle, WebView webContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.back = back;
    this.flAvatar = flAvatar;
    this.imgCollection = imgCollection;
    this.ll = ll;
    this.llHc = llHc;
    this.llTags = llTags;
    this.loadingLayout = loadingLayout;
    this.player = player;
    this.rlTop = rlTop;
    this.tabLayout = tabLayout;
    this.tvCourseName = tvCourseName;
    this.tvPageTitle = tvPageTitle;
    this.webContent = webContent;
  }

  @NonNull
  public static ActivityNewChildCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewChildCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id here ties this binding to activity_new_child_course_details; each
    // inflate overload reaches either this call or the two-argument one below.
    return ViewDataBinding.<ActivityNewChildCourseDetailsBinding>inflateInternal(inflater, R.layout.activity_new_child_course_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewChildCourseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewChildCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the caller adds the returned root view to its window or
    // container.
    return ViewDataBinding.<ActivityNewChildCourseDetailsBinding>inflateInternal(inflater, R.layout.activity_new_child_course_details, null, false, component);
  }

  public static ActivityNewChildCourseDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewChildCourseDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is unchecked at compile time; a binding of another class for the same view throws
    // ClassCastException.
    return (ActivityNewChildCourseDetailsBinding)bind(component, view, R.layout.activity_new_child_course_details);
  }
}
