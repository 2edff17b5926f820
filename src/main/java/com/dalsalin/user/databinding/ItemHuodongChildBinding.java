/*
 * Abstract binding for the item_huodong_child layout whose only bindable variable is a plain
 * String. Every inflate or bind overload resolves to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_huodong_child. DataBindingUtil.getDefaultComponent() is
 * used when no component is passed. setBean is abstract, and getBean returns the stored field.
 */
package com.dalsalin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.user.R;

public abstract class ItemHuodongChildBinding extends ViewDataBinding {
  @Bindable
  protected String mBean;

  /**
   * No view fields are stored, so only the root and the field count go to ViewDataBinding.
   */
  protected ItemHuodongChildBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable String Bean);

  @Nullable
  public String getBean() {
    return mBean;
  }

  @NonNull
  public static ItemHuodongChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so app-wide adapters apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemHuodongChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false leaves adding the view to the caller, as a list adapter needs; root then
    // only provides layout params.
    return ViewDataBinding.<ItemHuodongChildBinding>inflateInternal(inflater, R.layout.item_huodong_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHuodongChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemHuodongChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false give a view with no parent layout params.
    return ViewDataBinding.<ItemHuodongChildBinding>inflateInternal(inflater, R.layout.item_huodong_child, null, false, component);
  }

  public static ItemHuodongChildBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemHuodongChildBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if view was not inflated from item_huodong_child.
    return (ItemHuodongChildBinding)bind(component, view, R.layout.item_huodong_child);
  }
}
