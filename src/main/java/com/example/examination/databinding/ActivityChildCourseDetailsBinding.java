/*
 * Data binding for the activity_child_course_details layout, exposing its views as final fields.
 * These include two video views with cover, loading and play overlays, full-screen toggles, a
 * comment list and input, course name, price and buy controls, several list and PDF sections, a
 * scroll view, a pull-to-refresh layout and a web view. The protected constructor fills every
 * field once, and the static inflate and bind methods build or attach an instance for this layout.
 */
package com.example.examination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.examination.R;
import com.example.examination.widget.MyJCVideoPlayerStandard;
import com.example.examination.widget.ObservableScrollView;
import com.pili.pldroid.player.widget.PLVideoTextureView;

public abstract class ActivityChildCourseDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView CoverView;

  @NonNull
  public final LinearLayout LlBottom;

  @NonNull
  public final LinearLayout LoadingView;

  @NonNull
  public final FrameLayout PlayNow;

  /**
   * Two separate video players are held, this texture-based view and videoPlayer below, and the
   * binding does not choose between them.
   */
  @NonNull
  public final PLVideoTextureView VideoView;

  @NonNull
  public final LinearLayout buyLayout;

  /**
   * centerVerticalLine, privateLetterLine and trailerLine are typed as plain View, so only View
   * methods such as setVisibility are available on them.
   */
  @NonNull
  public final View centerVerticalLine;

  @NonNull
  public final LinearLayout commentLayout;

  /**
   * Only the reference is held here. The caller must set an adapter and a layout manager before
   * any items appear.
   */
  @NonNull
  public final RecyclerView commentRecyclerView;

  @NonNull
  public final TextView commentSend;

  @NonNull
  public final EditText commentTxt;

  @NonNull
  public final ImageView fullScreenEnlarge;

  @NonNull
  public final ImageView fullScreenShrink;

  /**
   * The included toolbar is exposed as a plain View, so views inside it must be looked up from it
   * by id.
   */
  @NonNull
  public final View incToolbar;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final LinearLayout llLockTeacherList;

  @NonNull
  public final LinearLayout llMiddle;

  @NonNull
  public final LinearLayout llTeacherList;

  @NonNull
  public final LinearLayout llViewPdf;

  /**
   * Typed as the app's ObservableScrollView, so its own methods are reachable without a cast.
   */
  @NonNull
  public final ObservableScrollView observableScrollView;

  @NonNull
  public final View privateLetterLine;

  @NonNull
  public final LinearLayout privateLetterLl;

  @NonNull
  public final TextView privateLetterTv;

  @NonNull
  public final LinearLayout stickyLl;

  /**
   * Only the reference is held; the refresh listener and spinner state are up to the caller.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final View trailerLine;

  @NonNull
  public final LinearLayout trailerLl;

  @NonNull
  public final TextView trailerTv;

  @NonNull
  public final TextView tvBuyNow;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvLockCount;

  @NonNull
  public final TextView tvPackagePrice;

  @NonNull
  public final MyJCVideoPlayerStandard videoPlayer;

  /**
   * No settings or content are applied here; the caller loads content into this view.
   */
  @NonNull
  public final WebView webViewCourseDetails;

  /**
   * Arguments are positional. Many share a type (LinearLayout, TextView, View), so swapping two
   * would still compile but wire the wrong views; the order must match what the runtime passes.
   */
  protected ActivityChildCourseDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView CoverView, LinearLayout LlBottom, LinearLayout LoadingView,
      FrameLayout PlayNow, PLVideoTextureView VideoView, LinearLayout buyLayout,
      View centerVerticalLine, LinearLayout commentLayout, RecyclerView commentRecyclerView,
      TextView commentSend, EditText commentTxt, ImageView fullScreenEnlarge,
      ImageView fullScreenShrink, View incToolbar, ImageView ivDownload, ImageView ivMessage,
      LinearLayout llLockTeacherList, LinearLayout llMiddle, LinearLayout llTeacherList,
      LinearLayout llViewPdf, ObservableScrollView observableScrollView, View privateLetterLine,
      LinearLayout privateLetterLl, TextView privateLetterTv, LinearLayout stickyLl,
      SwipeRefreshLayout swipeRefreshLayout, View trailerLine, LinearLayout trailerLl,
      TextView trailerTv, TextView tvBuyNow, TextView tvCourseName, TextView tvLockCount,
      TextView tvPackagePrice, MyJCVideoPlayerStandard videoPlayer,
      WebView webViewCourseDetails) {
    // super stores the binding component, root view and local field count for the data binding
    // runtime before the fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.CoverView = CoverView;
    this.LlBottom = LlBottom;
    this.LoadingView = LoadingView;
    this.PlayNow = PlayNow;
    this.VideoView = VideoView;
    this.buyLayout = buyLayout;
    this.centerVerticalLine = centerVerticalLine;
    this.commentLayout = commentLayout;
    this.commentRecyclerView = commentRecyclerView;
    this.commentSend = commentSend;
    this.commentTxt = commentTxt;
    this.fullScreenEnlarge = fullScreenEnlarge;
    this.fullScreenShrink = fullScreenShrink;
    this.incToolbar = incToolbar;
    this.ivDownload = ivDownload;
    this.ivMessage = ivMessage;
    this.llLockTeacherList = llLockTeacherList;
    this.llMiddle = llMiddle;
    this.llTeacherList = llTeacherList;
    this.llViewPdf = llViewPdf;
    this.observableScrollView = observableScrollView;
    this.privateLetterLine = privateLetterLine;
    this.privateLetterLl = privateLetterLl;
    this.privateLetterTv = privateLetterTv;
    this.stickyLl = stickyLl;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.trailerLine = trailerLine;
    this.trailerLl = trailerLl;
    this.trailerTv = trailerTv;
    this.tvBuyNow = tvBuyNow;
    this.tvCourseName = tvCourseName;
    this.tvLockCount = tvLockCount;
    this.tvPackagePrice = tvPackagePrice;
    this.videoPlayer = videoPlayer;
    this.webViewCourseDetails = webViewCourseDetails;
  }

  @NonNull
  public static ActivityChildCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityChildCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_child_course_details; with attachToRoot true the result is added to root.
    return ViewDataBinding.<ActivityChildCourseDetailsBinding>inflateInternal(inflater, R.layout.activity_child_course_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChildCourseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Variant with no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityChildCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the outer element's layout parameters are not applied against any parent.
    return ViewDataBinding.<ActivityChildCourseDetailsBinding>inflateInternal(inflater, R.layout.activity_child_course_details, null, false, component);
  }

  public static ActivityChildCourseDetailsBinding bind(@NonNull View view) {
    // view must be the root of an already inflated activity_child_course_details layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link DataBindingUtil#bind(Object, View, int)}
   */
  @Deprecated
  public static ActivityChildCourseDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the general ViewDataBinding that bind returns to this layout's type.
    return (ActivityChildCourseDetailsBinding)bind(component, view, R.layout.activity_child_course_details);
  }
}
