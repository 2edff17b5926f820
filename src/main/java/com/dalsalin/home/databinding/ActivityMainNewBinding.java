/*
 * Declares the typed view handles of the activity_main_new layout and the static entry points that
 * inflate or bind it. Each inflate and bind overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent(). It then forwards to the deprecated overload that takes
 * the component as Object, which alone reaches ViewDataBinding. The concrete subclass,
 * ActivityMainNewBindingImpl, locates the views and hands them to the protected constructor, so
 * the fields are set once and never reassigned.
 */
package com.dalsalin.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.home.R;
import com.dalsalin.home.widget.MarqueeText;
import com.dalsalin.home.widget.NavItemView;

public abstract class ActivityMainNewBinding extends ViewDataBinding {
  @NonNull
  public final Button btReplay;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView defaults;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final LinearLayout llNoWifiView;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final NavItemView tvDaoyou;

  @NonNull
  public final NavItemView tvFasheng;

  @NonNull
  public final NavItemView tvFaxiang;

  @NonNull
  public final NavItemView tvMe;

  @NonNull
  public final MarqueeText tvTxt;

  /**
   * The view arguments must arrive in this exact order, because the subclass casts each one from
   * its slot in the bindings array. Reordering them here without matching the subclass would put a
   * view in the wrong field or fail the cast.
   */
  protected ActivityMainNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btReplay, FrameLayout container, ImageView defaults, ImageView ivAdd,
      LinearLayout llNoWifiView, LinearLayout llSetting, NavItemView tvDaoyou,
      NavItemView tvFasheng, NavItemView tvFaxiang, NavItemView tvMe, MarqueeText tvTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btReplay = btReplay;
    this.container = container;
    this.defaults = defaults;
    this.ivAdd = ivAdd;
    this.llNoWifiView = llNoWifiView;
    this.llSetting = llSetting;
    this.tvDaoyou = tvDaoyou;
    this.tvFasheng = tvFasheng;
    this.tvFaxiang = tvFaxiang;
    this.tvMe = tvMe;
    this.tvTxt = tvTxt;
  }

  @NonNull
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through the layout resource id, so the object returned is the binding that
    // DataBinderMapperImpl maps to activity_main_new, an ActivityMainNewBindingImpl.
    return ViewDataBinding.<ActivityMainNewBinding>inflateInternal(inflater, R.layout.activity_main_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view unattached, for the caller to
    // add.
    return ViewDataBinding.<ActivityMainNewBinding>inflateInternal(inflater, R.layout.activity_main_new, null, false, component);
  }

  public static ActivityMainNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityMainNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view carrying the "layout/activity_main_new_0" tag; with a different
    // tag, DataBinderMapperImpl throws before the cast is reached.
    return (ActivityMainNewBinding)bind(component, view, R.layout.activity_main_new);
  }
}
