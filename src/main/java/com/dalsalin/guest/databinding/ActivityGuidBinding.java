/*
 * Binds the activity_guid layout, whose one ID'd view is a ViewPager, through the data-binding
 * library. Every inflate and bind overload funnels into ViewDataBinding with the layout ID, which
 * returns the concrete subclass for that layout. The overloads without a component fill in
 * DataBindingUtil's default component.
 */
package com.dalsalin.guest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dalsalin.guest.R;

public abstract class ActivityGuidBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager viewPager;

  protected ActivityGuidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityGuidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGuidBinding>inflateInternal(inflater, R.layout.activity_guid, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root's layout_ attributes are not turned into LayoutParams
    // until the caller adds the view to a container.
    return ViewDataBinding.<ActivityGuidBinding>inflateInternal(inflater, R.layout.activity_guid, null, false, component);
  }

  public static ActivityGuidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuidBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_guid layout, because the library builds the binding
    // for that layout ID and the result is cast to this type.
    return (ActivityGuidBinding)bind(component, view, R.layout.activity_guid);
  }
}
