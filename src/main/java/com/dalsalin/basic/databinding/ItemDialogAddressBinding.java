/*
 * Typed binding for the item_dialog_address layout, with one bindable variable holding a
 * DepartmentBean. The static inflate overloads build a fresh view tree and bind attaches to an
 * existing one. Each overload uses DataBindingUtil's default component when none is passed. The
 * concrete subclass implements setBean and turns the bean into the row text.
 */
package com.dalsalin.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.basic.R;
import com.dalsalin.basic.bean.DepartmentBean;

public abstract class ItemDialogAddressBinding extends ViewDataBinding {
  /**
   * Set through setBean and returned by getBean; null until a bean is set.
   */
  @Bindable
  protected DepartmentBean mBean;

  protected ItemDialogAddressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the bean, marks it dirty and requests a rebind so the row text
   * follows.
   */
  public abstract void setBean(@Nullable DepartmentBean Bean);

  @Nullable
  public DepartmentBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemDialogAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDialogAddressBinding>inflateInternal(inflater, R.layout.item_dialog_address, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: there is no parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<ItemDialogAddressBinding>inflateInternal(inflater, R.layout.item_dialog_address, null, false, component);
  }

  public static ItemDialogAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDialogAddressBinding)bind(component, view, R.layout.item_dialog_address);
  }
}
