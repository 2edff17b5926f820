/*
 * Gives typed access to four views of the fragment_sys_message layout and offers static helpers
 * that inflate that layout or bind an already inflated view. Each helper without a component
 * argument supplies DataBindingUtil's default component and calls the matching deprecated
 * overload, which does the real inflate or bind work.
 */
package com.dalsalin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalin.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Declares no bindable variables, so callers use only the four view fields.
 */
public abstract class FragmentSysMessageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView txtNochat;

  /**
   * The subclass passes in the views it found; they are stored once and never replaced.
   */
  protected FragmentSysMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      ImageView txtNochat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.txtNochat = txtNochat;
  }

  /**
   * root supplies layout parameters, and when attachToRoot is true the inflated view is also added
   * to root.
   */
  @NonNull
  public static FragmentSysMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSysMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_sys_message with the given component and returns the binding created for
    // it.
    return ViewDataBinding.<FragmentSysMessageBinding>inflateInternal(inflater, R.layout.fragment_sys_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSysMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSysMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is inflated without a parent and is not attached
    // anywhere.
    return ViewDataBinding.<FragmentSysMessageBinding>inflateInternal(inflater, R.layout.fragment_sys_message, null, false, component);
  }

  public static FragmentSysMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentSysMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view already inflated from fragment_sys_message; the cast assumes the binding
    // found for it is of this type.
    return (FragmentSysMessageBinding)bind(component, view, R.layout.fragment_sys_message);
  }
}
