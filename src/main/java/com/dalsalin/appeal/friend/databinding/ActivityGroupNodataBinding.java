/*
 * Declares the binding for the activity_group_nodata layout, exposing its one named view, the
 * RelativeLayout reClear. The inflate overloads that take no component forward to the ones that
 * take DataBindingUtil's default component, and those call inflateInternal with this layout's
 * resource. bind wraps a view that has already been inflated, using the same resource. A subclass
 * receives the view through the protected constructor.
 */
package com.dalsalin.appeal.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.appeal.friend.R;

public abstract class ActivityGroupNodataBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout reClear;

  protected ActivityGroupNodataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout reClear) {
    // _localFieldCount is the number of observable fields the subclass tracks, and the superclass
    // sizes its bookkeeping from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.reClear = reClear;
  }

  @NonNull
  public static ActivityGroupNodataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupNodataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityGroupNodataBinding>inflateInternal(inflater, R.layout.activity_group_nodata, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupNodataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupNodataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view is inflated on its own, and the caller must add the
    // returned root to a hierarchy.
    return ViewDataBinding.<ActivityGroupNodataBinding>inflateInternal(inflater, R.layout.activity_group_nodata, null, false, component);
  }

  public static ActivityGroupNodataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupNodataBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up or creates the binding for this layout resource, and the cast depends
    // on that binding being of this class.
    return (ActivityGroupNodataBinding)bind(component, view, R.layout.activity_group_nodata);
  }
}
