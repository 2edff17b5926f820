/*
 * Declares the binding type for the frg_details_message layout: a MessageBean variable that an
 * implementation binds through setBean, plus static inflate and bind helpers. The helpers without
 * a component argument supply DataBindingUtil's default component and delegate to the deprecated
 * overloads, which inflate or bind that layout.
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

import com.dalsalin.basic.bean.MessageBean;
import com.dalsalin.user.R;

public abstract class FrgDetailsMessageBinding extends ViewDataBinding {
  /**
   * Holds the bean last passed to setBean; the Bindable mark lets notifyPropertyChanged report
   * changes to it.
   */
  @Bindable
  protected MessageBean mBean;

  /**
   * Exposes no view fields, so only the component, root and field count are passed up.
   */
  protected FrgDetailsMessageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the bean, mark it as changed and schedule a rebind.
   */
  public abstract void setBean(@Nullable MessageBean bean);

  @Nullable
  public MessageBean getBean() {
    // Returns null until setBean has been called with a bean.
    return mBean;
  }

  @NonNull
  public static FrgDetailsMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FrgDetailsMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgDetailsMessageBinding>inflateInternal(inflater, R.layout.frg_details_message, root, attachToRoot, component);
  }

  @NonNull
  public static FrgDetailsMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FrgDetailsMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and without attaching, leaving placement to the caller.
    return ViewDataBinding.<FrgDetailsMessageBinding>inflateInternal(inflater, R.layout.frg_details_message, null, false, component);
  }

  public static FrgDetailsMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static FrgDetailsMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for an already inflated frg_details_message view.
    return (FrgDetailsMessageBinding)bind(component, view, R.layout.frg_details_message);
  }
}
