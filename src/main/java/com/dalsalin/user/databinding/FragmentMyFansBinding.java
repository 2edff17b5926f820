/*
 * Binds the fragment_my_fans layout, exposing the ImageView appLeft, the TextView appTitle, a
 * LinearLayout emptyView, a SmartRefreshLayout, a TouchableRecyclerView named touchable and an
 * ImageView named txtNochat. The binding itself toggles no visibility and loads no data; the
 * caller decides when emptyView or the list is shown and wires refresh callbacks on refreshLayout.
 * Every factory hands R.layout.fragment_my_fans to the library's inflateInternal or bind.
 */
package com.dalsalin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.basic.view.recycler.TouchableRecyclerView;
import com.dalsalin.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMyFansBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appLeft;

  @NonNull
  public final TextView appTitle;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TouchableRecyclerView touchable;

  @NonNull
  public final ImageView txtNochat;

  /**
   * Stores the six views as given, in the order the subclass passes them.
   */
  protected FragmentMyFansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appLeft, TextView appTitle, LinearLayout emptyView,
      SmartRefreshLayout refreshLayout, TouchableRecyclerView touchable, ImageView txtNochat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appLeft = appLeft;
    this.appTitle = appTitle;
    this.emptyView = emptyView;
    this.refreshLayout = refreshLayout;
    this.touchable = touchable;
    this.txtNochat = txtNochat;
  }

  public static FragmentMyFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, so binding adapters registered there
    // apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyFansBinding>inflateInternal(inflater, R.layout.fragment_my_fans, root, attachToRoot, component);
  }

  public static FragmentMyFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root stays detached and its layout params are not
    // checked against a container.
    return ViewDataBinding.<FragmentMyFansBinding>inflateInternal(inflater, R.layout.fragment_my_fans, null, false, component);
  }

  public static FragmentMyFansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyFansBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding shares the view tree of view; no new views are created.
    return (FragmentMyFansBinding)bind(component, view, R.layout.fragment_my_fans);
  }
}
