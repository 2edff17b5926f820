/*
 * Abstract binding for the item_black_list layout that exposes an image view, a swipe container
 * and a text view as public fields, plus a bindable BlackBean. Every static inflate or bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_black_list. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). setBean is abstract, so pushing the bean into the views
 * is left to a subclass.
 */
package com.dalsalin.user.databinding;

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

import com.dalsalin.basic.bean.BlackBean;
import com.dalsalin.user.R;
import com.jiang.android.lib.widget.SwipeItemLayout;

public abstract class ItemBlackListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final SwipeItemLayout swipe;

  @NonNull
  public final TextView tvDel;

  @Bindable
  protected BlackBean mBean;

  /**
   * Stores views the caller has already found; _localFieldCount goes straight to ViewDataBinding,
   * which sizes its observed-field tracking from it.
   */
  protected ItemBlackListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, SwipeItemLayout swipe, TextView tvDel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.swipe = swipe;
    this.tvDel = tvDel;
  }

  public abstract void setBean(@Nullable BlackBean Bean);

  @Nullable
  public BlackBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default binding component lets the layout use whatever binding adapters are registered
    // app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller must add the view
    // itself, as a list adapter needs.
    return ViewDataBinding.<ItemBlackListBinding>inflateInternal(inflater, R.layout.item_black_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, null and false are passed, so the row gets no layout params from a
    // container.
    return ViewDataBinding.<ItemBlackListBinding>inflateInternal(inflater, R.layout.item_black_list, null, false, component);
  }

  public static ItemBlackListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemBlackListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated item_black_list layout.
    return (ItemBlackListBinding)bind(component, view, R.layout.item_black_list);
  }
}
