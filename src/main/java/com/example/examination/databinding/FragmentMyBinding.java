/*
 * Holds typed references to the fourteen views of the "my" page layout and provides static
 * factories that inflate R.layout.fragment_my or bind an existing view of it. Each inflate
 * overload reaches ViewDataBinding.inflateInternal, and each bind overload reaches the protected
 * bind. The component-less forms supply DataBindingUtil.getDefaultComponent(). The fields are
 * final and set once in the constructor, so they keep pointing at the same views for the binding's
 * lifetime.
 */
package com.example.examination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.examination.R;
import com.example.examination.widget.CircleImageView;

public abstract class FragmentMyBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivHead;

  /**
   * This is a LinearLayoutCompat like the row fields below, not a CircleImageView like ivHead.
   */
  @NonNull
  public final LinearLayoutCompat ivSettings;

  @NonNull
  public final LinearLayoutCompat llCouponList;

  @NonNull
  public final LinearLayoutCompat llFeedback;

  @NonNull
  public final LinearLayoutCompat llHelp;

  @NonNull
  public final LinearLayoutCompat llMessage;

  @NonNull
  public final LinearLayoutCompat llMyCollection;

  /**
   * Unlike the other ll fields, this is a RelativeLayout, so code that handles the rows alike must
   * not cast it to LinearLayoutCompat.
   */
  @NonNull
  public final RelativeLayout llMyInfo;

  @NonNull
  public final LinearLayoutCompat llOfflineCourse;

  @NonNull
  public final LinearLayoutCompat llOrderList;

  @NonNull
  public final LinearLayoutCompat llRecentlyBrowse;

  @NonNull
  public final LinearLayoutCompat llShare;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNickname;

  /**
   * The parameters run in alphabetical order of field name. FragmentMyBindingImpl casts its slots
   * in exactly this order, so adding a view means updating both lists in step.
   */
  protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivHead, LinearLayoutCompat ivSettings, LinearLayoutCompat llCouponList,
      LinearLayoutCompat llFeedback, LinearLayoutCompat llHelp, LinearLayoutCompat llMessage,
      LinearLayoutCompat llMyCollection, RelativeLayout llMyInfo,
      LinearLayoutCompat llOfflineCourse, LinearLayoutCompat llOrderList,
      LinearLayoutCompat llRecentlyBrowse, LinearLayoutCompat llShare, TextView tvName,
      TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.ivSettings = ivSettings;
    this.llCouponList = llCouponList;
    this.llFeedback = llFeedback;
    this.llHelp = llHelp;
    this.llMessage = llMessage;
    this.llMyCollection = llMyCollection;
    this.llMyInfo = llMyInfo;
    this.llOfflineCourse = llOfflineCourse;
    this.llOrderList = llOrderList;
    this.llRecentlyBrowse = llRecentlyBrowse;
    this.llShare = llShare;
    this.tvName = tvName;
    this.tvNickname = tvNickname;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters, and the caller attaches the
    // returned root view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_my and returns the binding that the mapper builds for that
    // layout id.
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attachToRoot false, so the root view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, null, false, component);
  }

  /**
   * Only works for a view tree inflated from fragment_my, because that layout id decides which
   * binding is built.
   */
  public static FragmentMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns the general ViewDataBinding type.
    return (FragmentMyBinding)bind(component, view, R.layout.fragment_my);
  }
}
