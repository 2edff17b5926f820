/*
 * Binding type for the activity_details_culture layout. It exposes the layout's appLeft and
 * ivShare image views and a bindable ChineseCultureBean variable. Every inflate and bind overload
 * ends in the data binding library with this layout's id, and a concrete subclass implements
 * setBean.
 */
package com.dalsalin.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.basic.bean.ChineseCultureBean;
import com.dalsalin.find.R;

public abstract class ActivityDetailsCultureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appLeft;

  @NonNull
  public final ImageView ivShare;

  /**
   * Backing field for the "bean" variable; getBean returns it, and the subclass's setBean assigns
   * it.
   */
  @Bindable
  protected ChineseCultureBean mBean;

  /**
   * Called by the subclass with views already found in the inflated layout; the view fields are
   * final and set only here.
   */
  protected ActivityDetailsCultureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appLeft, ImageView ivShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appLeft = appLeft;
    this.ivShare = ivShare;
  }

  public abstract void setBean(@Nullable ChineseCultureBean Bean);

  @Nullable
  public ChineseCultureBean getBean() {
    return mBean;
  }

  /**
   * Uses DataBindingUtil's default component; root and attachToRoot behave as they do for
   * LayoutInflater.
   */
  @NonNull
  public static ActivityDetailsCultureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityDetailsCultureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailsCultureBinding>inflateInternal(inflater, R.layout.activity_details_culture, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetailsCultureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityDetailsCultureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is inflated unattached.
    return ViewDataBinding.<ActivityDetailsCultureBinding>inflateInternal(inflater, R.layout.activity_details_culture, null, false, component);
  }

  /**
   * For a view already inflated from this layout, using the default component.
   */
  public static ActivityDetailsCultureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityDetailsCultureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the binding the library returns for this view is of another type.
    return (ActivityDetailsCultureBinding)bind(component, view, R.layout.activity_details_culture);
  }
}
