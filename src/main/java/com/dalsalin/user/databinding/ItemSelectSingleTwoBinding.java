/*
 * Abstract binding for the item_select_single_two layout that exposes a CheckBox and a bindable
 * MyFriends value. Every inflate or bind overload resolves to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_select_single_two. DataBindingUtil.getDefaultComponent()
 * fills in when no component is passed. setBean is abstract, and getBean returns the stored field.
 */
package com.dalsalin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.basic.bean.MyFriends;
import com.dalsalin.user.R;

public abstract class ItemSelectSingleTwoBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @Bindable
  protected MyFriends mBean;

  /**
   * Stores the checkbox after ViewDataBinding is set up with the root and field count.
   */
  protected ItemSelectSingleTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }

  public abstract void setBean(@Nullable MyFriends Bean);

  @Nullable
  public MyFriends getBean() {
    return mBean;
  }

  @NonNull
  public static ItemSelectSingleTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the binding component so app-wide adapters apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemSelectSingleTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params and the caller adds the view.
    return ViewDataBinding.<ItemSelectSingleTwoBinding>inflateInternal(inflater, R.layout.item_select_single_two, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectSingleTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemSelectSingleTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false give a detached view with no parent layout params.
    return ViewDataBinding.<ItemSelectSingleTwoBinding>inflateInternal(inflater, R.layout.item_select_single_two, null, false, component);
  }

  public static ItemSelectSingleTwoBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemSelectSingleTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if view is not the root of item_select_single_two.
    return (ItemSelectSingleTwoBinding)bind(component, view, R.layout.item_select_single_two);
  }
}
