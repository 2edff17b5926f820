/*
 * Declares the binding for the activity_group_sending layout, exposing a top bar (bartop) that
 * holds a left ImageView and a title TextView, plus a FrameLayout container. Each inflate overload
 * without a component argument forwards to its counterpart with DataBindingUtil's default
 * component. That counterpart calls inflateInternal with the activity_group_sending resource. bind
 * attaches to a view tree that already exists. A subclass passes the looked-up views in through
 * the protected constructor, which stores them in the final fields.
 */
package com.dalsalin.appeal.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.appeal.friend.R;

public abstract class ActivityGroupSendingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appLeft;

  @NonNull
  public final TextView appTitle;

  @NonNull
  public final RelativeLayout bartop;

  @NonNull
  public final FrameLayout container;

  protected ActivityGroupSendingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView appLeft, TextView appTitle, RelativeLayout bartop,
      FrameLayout container) {
    // The superclass is set up first, with the root and the observable-field count, before the
    // view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appLeft = appLeft;
    this.appTitle = appTitle;
    this.bartop = bartop;
    this.container = container;
  }

  @NonNull
  public static ActivityGroupSendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupSendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes what inflateInternal returns. root may be null when attachToRoot is
    // false.
    return ViewDataBinding.<ActivityGroupSendingBinding>inflateInternal(inflater, R.layout.activity_group_sending, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupSendingBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the inflated view has no layout parameters from a container
    // until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupSendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root together with false avoids attaching the view to anything during
    // inflation.
    return ViewDataBinding.<ActivityGroupSendingBinding>inflateInternal(inflater, R.layout.activity_group_sending, null, false, component);
  }

  public static ActivityGroupSendingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupSendingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds through the layout resource ID, so the view passed in must be the root of an
    // activity_group_sending tree.
    return (ActivityGroupSendingBinding)bind(component, view, R.layout.activity_group_sending);
  }
}
