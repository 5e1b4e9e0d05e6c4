/*
 * Declares the twenty-two views of the activity_course_details layout as public final fields and
 * provides static factories that inflate or bind that layout. The protected constructor is the
 * only place the fields are filled; a concrete subclass calls it after locating each view. Every
 * factory passes R.layout.activity_course_details to the library and casts the result to this
 * type. The overloads without a component argument forward to the ones that take one, passing
 * DataBindingUtil.getDefaultComponent().
 */
package com.example.examination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.example.examination.widget.LoadingLayout;
import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Abstract, so instances come only from a subclass. The fields are never reassigned after
 * construction.
 */
public abstract class ActivityCourseDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout back;

  @NonNull
  public final RelativeLayout buyLayout;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView imgCollection;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayoutCompat llHc;

  @NonNull
  public final LinearLayoutCompat llJy;

  @NonNull
  public final LinearLayoutCompat llShare;

  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final LinearLayoutCompat llZx;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final TextView tvBottomSpace;

  @NonNull
  public final TextView tvBuyNow;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvDs;

  @NonNull
  public final TextView tvPageTitle;

  @NonNull
  public final TextView tvPrice;

  /**
   * Views are taken in the order the fields are declared, which is alphabetical by field name, and
   * a subclass must pass them in that order. Adjacent parameters of the same type, such as llHc
   * and llJy, would be swapped silently if mixed up.
   */
  protected ActivityCourseDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, FrameLayout back, RelativeLayout buyLayout,
      FrameLayout flAvatar, FrameLayout flContent, ImageView imgCollection, ImageView imgCover,
      LinearLayout ll, LinearLayoutCompat llHc, LinearLayoutCompat llJy, LinearLayoutCompat llShare,
      LinearLayout llTags, LinearLayoutCompat llZx, LoadingLayout loadingLayout,
      RelativeLayout rlTop, CommonTabLayout tabLayout, TextView tvBottomSpace, TextView tvBuyNow,
      TextView tvCourseName, TextView tvDs, TextView tvPageTitle, TextView tvPrice) {
    // The local field count comes from the caller; ActivityCourseDetailsBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.back = back;
    this.buyLayout = buyLayout;
    this.flAvatar = flAvatar;
    this.flContent = flContent;
    this.imgCollection = imgCollection;
    this.imgCover = imgCover;
    this.ll = ll;
    this.llHc = llHc;
    this.llJy = llJy;
    this.llShare = llShare;
    this.llTags = llTags;
    this.llZx = llZx;
    this.loadingLayout = loadingLayout;
    this.rlTop = rlTop;
    this.tabLayout = tabLayout;
    this.tvBottomSpace = tvBottomSpace;
    this.tvBuyNow = tvBuyNow;
    this.tvCourseName = tvCourseName;
    this.tvDs = tvDs;
    this.tvPageTitle = tvPageTitle;
    this.tvPrice = tvPrice;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCourseDetailsBinding>inflateInternal(inflater, R.layout.activity_course_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityCourseDetailsBinding>inflateInternal(inflater, R.layout.activity_course_details, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_course_details, using the default component.
   */
  public static ActivityCourseDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the library returns for this layout id to
    // ActivityCourseDetailsBinding.
    return (ActivityCourseDetailsBinding)bind(component, view, R.layout.activity_course_details);
  }
}
