/*
 * Typed access to the item_select_department layout, holding one bindable DepartmentBean and no
 * view fields. The static inflate and bind factories resolve to ViewDataBinding with
 * R.layout.item_select_department, supplying DataBindingUtil's default component when none is
 * given; a subclass implements setBean.
 */
package com.dalsalin.sound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.basic.bean.DepartmentBean;
import com.dalsalin.sound.R;

public abstract class ItemSelectDepartmentBinding extends ViewDataBinding {
  @Bindable
  protected DepartmentBean mBean;

  protected ItemSelectDepartmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // _localFieldCount is handed straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable DepartmentBean Bean);

  @Nullable
  public DepartmentBean getBean() {
    return mBean;
  }

  /**
   * root supplies layout params, and attachToRoot decides whether the view is added to it.
   */
  @NonNull
  public static ItemSelectDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemSelectDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectDepartmentBinding>inflateInternal(inflater, R.layout.item_select_department, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, returning a detached view.
   */
  @NonNull
  public static ItemSelectDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemSelectDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectDepartmentBinding>inflateInternal(inflater, R.layout.item_select_department, null, false, component);
  }

  /**
   * The view must come from item_select_department, since the result is cast to this type.
   */
  public static ItemSelectDepartmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemSelectDepartmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSelectDepartmentBinding)bind(component, view, R.layout.item_select_department);
  }
}
