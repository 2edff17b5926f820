/*
 * Exposes the ImageView, LinearLayout and ViewPager2 of the activity_more_message layout as final
 * fields, with static factories that produce such an object. The fields match those of
 * ActivityLookMessageBinding, but every factory here names activity_more_message, and the two
 * types are unrelated. Overloads without a component argument forward DataBindingUtil's default
 * component to the deprecated overloads, which inflate or bind.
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

public abstract class ActivityMoreMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView defaults;

  @NonNull
  public final LinearLayout llContents;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Only subclasses call this constructor. The three views arrive already located and are kept in
   * final fields for the life of the binding.
   */
  protected ActivityMoreMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView defaults, LinearLayout llContents, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.defaults = defaults;
    this.llContents = llContents;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityMoreMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent is optional; the tree becomes a child of root only when attachToRoot is true.
    return ViewDataBinding.<ActivityMoreMessageBinding>inflateInternal(inflater, R.layout.activity_more_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoreMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned tree is unattached.
    return ViewDataBinding.<ActivityMoreMessageBinding>inflateInternal(inflater, R.layout.activity_more_message, null, false, component);
  }

  public static ActivityMoreMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoreMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view that already exists, and the cast narrows the base result to this type.
    return (ActivityMoreMessageBinding)bind(component, view, R.layout.activity_more_message);
  }
}
