/*
 * Typed binding for the activity_common layout, whose one exposed view is a FrameLayout container.
 * The static inflate overloads build a new view tree from that layout, and bind wraps a tree that
 * already exists. Overloads without a component pass DataBindingUtil's default component. Each
 * overload ends in ViewDataBinding's inflateInternal or bind, using the same layout id.
 * ActivityCommonBindingImpl supplies the concrete behaviour.
 */
package com.dalsalin.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.basic.R;

public abstract class ActivityCommonBinding extends ViewDataBinding {
  /**
   * In ActivityCommonBindingImpl this is the layout root, taken from mapped slot 0. It is final
   * and cannot be replaced after construction.
   */
  @NonNull
  public final FrameLayout container;

  protected ActivityCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static ActivityCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommonBinding>inflateInternal(inflater, R.layout.activity_common, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree, which the caller must add to
    // a parent or window itself.
    return ViewDataBinding.<ActivityCommonBinding>inflateInternal(inflater, R.layout.activity_common, null, false, component);
  }

  public static ActivityCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an activity_common tree, since the layout id passed
    // here decides how it is bound.
    return (ActivityCommonBinding)bind(component, view, R.layout.activity_common);
  }
}
