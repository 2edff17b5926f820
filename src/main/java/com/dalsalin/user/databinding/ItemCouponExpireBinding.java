/*
 * Binding for the item_coupon_expire layout that declares no variables and no view fields, so it
 * only offers typed ways to inflate or bind that layout. Each inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_coupon_expire. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.dalsalin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.user.R;

public abstract class ItemCouponExpireBinding extends ViewDataBinding {
  /**
   * With no variable or setter declared, this type offers no way to push data into the views after
   * inflation.
   */
  protected ItemCouponExpireBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCouponExpireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemCouponExpireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false leaves adding the view to the caller; root is then used only for layout
    // params.
    return ViewDataBinding.<ItemCouponExpireBinding>inflateInternal(inflater, R.layout.item_coupon_expire, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCouponExpireBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemCouponExpireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false produce a detached view without parent layout params.
    return ViewDataBinding.<ItemCouponExpireBinding>inflateInternal(inflater, R.layout.item_coupon_expire, null, false, component);
  }

  public static ItemCouponExpireBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemCouponExpireBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if view is not the root of an item_coupon_expire layout.
    return (ItemCouponExpireBinding)bind(component, view, R.layout.item_coupon_expire);
  }
}
