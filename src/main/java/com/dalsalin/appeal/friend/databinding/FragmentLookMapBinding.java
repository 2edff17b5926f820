/*
 * Gives typed access to three views of the map lookup layout: an ImageView named ivGoDaohang and
 * two TextViews for a name and an address. The inflate overloads funnel into
 * ViewDataBinding.inflateInternal with R.layout.fragment_look_map. The shorter ones supply
 * DataBindingUtil's default component and, when no parent is given, null and false. The bind
 * overloads wrap an existing view instead, and the protected constructor stores each view in a
 * final field once.
 */
package com.dalsalin.appeal.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.appeal.friend.R;

public abstract class FragmentLookMapBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGoDaohang;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  /**
   * tvAddress and tvName share a type, so the compiler cannot catch them being passed in swapped
   * order.
   */
  protected FragmentLookMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGoDaohang, TextView tvAddress, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoDaohang = ivGoDaohang;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
  }

  @NonNull
  public static FragmentLookMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLookMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Identical to the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLookMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLookMapBinding>inflateInternal(inflater, R.layout.fragment_look_map, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLookMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the view comes back detached and without layout params from a parent.
    return ViewDataBinding.<FragmentLookMapBinding>inflateInternal(inflater, R.layout.fragment_look_map, null, false, component);
  }

  public static FragmentLookMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLookMapBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up through the general bind, using this layout's id, and casts the result.
    return (FragmentLookMapBinding)bind(component, view, R.layout.fragment_look_map);
  }
}
