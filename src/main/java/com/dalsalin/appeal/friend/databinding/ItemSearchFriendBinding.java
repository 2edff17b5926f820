/*
 * Exposes the photo image and add-label views of item_search_friend with one bindable
 * SearchFriendBean. Static factories inflate the layout or bind to an existing view. setBean is
 * abstract; getBean returns whatever the implementation last stored in mBean, or null before any
 * call. Inflate overloads without a component argument fall back to DataBindingUtil's default
 * component.
 */
package com.dalsalin.appeal.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.appeal.friend.R;
import com.dalsalin.basic.bean.SearchFriendBean;

public abstract class ItemSearchFriendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final TextView txtAdd;

  /**
   * Written by the implementing class's setBean and read back unchanged by getBean.
   */
  @Bindable
  protected SearchFriendBean mBean;

  protected ItemSearchFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgPhoto, TextView txtAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPhoto = imgPhoto;
    this.txtAdd = txtAdd;
  }

  /**
   * Callers set the row's bean here. The annotation allows null.
   */
  public abstract void setBean(@Nullable SearchFriendBean Bean);

  @Nullable
  public SearchFriendBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemSearchFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemSearchFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. Otherwise root only provides
    // layout parameters.
    return ViewDataBinding.<ItemSearchFriendBinding>inflateInternal(inflater, R.layout.item_search_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemSearchFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null, so the view is inflated without parent layout parameters.
    return ViewDataBinding.<ItemSearchFriendBinding>inflateInternal(inflater, R.layout.item_search_friend, null, false, component);
  }

  public static ItemSearchFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemSearchFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view from item_search_friend; the result is cast to this type.
    return (ItemSearchFriendBinding)bind(component, view, R.layout.item_search_friend);
  }
}
