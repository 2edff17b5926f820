/*
 * Typed access to the view_address_select layout: one TextView field plus a bindable AddressBean.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.view_address_select, filling in DataBindingUtil's default component when none is
 * passed, and bind wraps a view that is already inflated; a subclass implements setBean and the
 * view updates.
 */
package com.dalsalin.sound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.basic.bean.AddressBean;
import com.dalsalin.sound.R;

public abstract class ViewAddressSelectBinding extends ViewDataBinding {
  /**
   * Final and assigned once by the constructor from the view the subclass supplies.
   */
  @NonNull
  public final TextView itemFliterTvName;

  @Bindable
  protected AddressBean mBean;

  protected ViewAddressSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemFliterTvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemFliterTvName = itemFliterTvName;
  }

  public abstract void setBean(@Nullable AddressBean Bean);

  @Nullable
  public AddressBean getBean() {
    return mBean;
  }

  /**
   * root gives layout params, and attachToRoot decides whether the view is added to it, as with
   * LayoutInflater.
   */
  @NonNull
  public static ViewAddressSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewAddressSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAddressSelectBinding>inflateInternal(inflater, R.layout.view_address_select, root, attachToRoot, component);
  }

  /**
   * There is no parent root, so the view comes back detached.
   */
  @NonNull
  public static ViewAddressSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewAddressSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAddressSelectBinding>inflateInternal(inflater, R.layout.view_address_select, null, false, component);
  }

  /**
   * The view must come from view_address_select, because the result is cast to this type.
   */
  public static ViewAddressSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewAddressSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewAddressSelectBinding)bind(component, view, R.layout.view_address_select);
  }
}
