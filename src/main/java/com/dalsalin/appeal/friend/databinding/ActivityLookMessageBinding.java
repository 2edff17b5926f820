/*
 * Keeps final references to three views of the activity_look_message layout: an ImageView, a
 * LinearLayout and a ViewPager2. Static factories return them wrapped in one object, either by
 * inflating a new tree from that layout or, through bind, by wrapping a tree that already exists.
 * The overloads without a component argument fetch DataBindingUtil's default component and forward
 * to the deprecated overloads, which do the actual work.
 */
package com.dalsalin.appeal.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dalsalin.appeal.friend.R;

public abstract class ActivityLookMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView defaults;

  @NonNull
  public final LinearLayout llContents;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * A subclass passes in views it has already found in the tree. Each view is stored once in a
   * final field, so the fields stay tied to this one root.
   */
  protected ActivityLookMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView defaults, LinearLayout llContents, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.defaults = defaults;
    this.llContents = llContents;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityLookMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLookMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root as a child. With a null root, no
    // parent layout params are applied.
    return ViewDataBinding.<ActivityLookMessageBinding>inflateInternal(inflater, R.layout.activity_look_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLookMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLookMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the tree comes back detached and the caller must add
    // getRoot() to a parent itself.
    return ViewDataBinding.<ActivityLookMessageBinding>inflateInternal(inflater, R.layout.activity_look_message, null, false, component);
  }

  public static ActivityLookMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLookMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating one. The layout id tells the base class which
    // layout the view belongs to.
    return (ActivityLookMessageBinding)bind(component, view, R.layout.activity_look_message);
  }
}
