/*
 * Holds direct references to the five views of the item_mobile_contacts layout. It also offers
 * static factories that inflate that layout or attach to a view already inflated from it. Each
 * inflate overload ends in inflateInternal with R.layout.item_mobile_contacts, and each bind
 * overload ends in the base-class bind with the same id. No bindable variable is declared, so
 * callers fill the views themselves through the public fields.
 */
package com.dalsalin.appeal.friend.databinding;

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

import com.dalsalin.appeal.friend.R;

public abstract class ItemMobileContactsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvNotGuanzhu;

  @NonNull
  public final TextView tvhao;

  @NonNull
  public final TextView tvname;

  /**
   * Only subclasses call this. They pass the views they found in the layout, and _localFieldCount
   * tells the base class how many observable fields it must track.
   */
  protected ItemMobileContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, LinearLayout llItem, TextView tvNotGuanzhu, TextView tvhao, TextView tvname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.llItem = llItem;
    this.tvNotGuanzhu = tvNotGuanzhu;
    this.tvhao = tvhao;
    this.tvname = tvname;
  }

  @NonNull
  public static ItemMobileContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemMobileContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // view to a parent itself.
    return ViewDataBinding.<ItemMobileContactsBinding>inflateInternal(inflater, R.layout.item_mobile_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMobileContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemMobileContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from one.
    return ViewDataBinding.<ItemMobileContactsBinding>inflateInternal(inflater, R.layout.item_mobile_contacts, null, false, component);
  }

  public static ItemMobileContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemMobileContactsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_mobile_contacts for this cast to hold.
    return (ItemMobileContactsBinding)bind(component, view, R.layout.item_mobile_contacts);
  }
}
