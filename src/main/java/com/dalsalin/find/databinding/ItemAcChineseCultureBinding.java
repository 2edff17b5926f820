/*
 * Binds the item_ac_chinese_culture layout, exposing its StandardGSYVideoPlayer and a bindable
 * ChineseCultureBean variable for the layout's expressions. setBean is abstract, so a concrete
 * subclass decides how a bean reaches the views, and getBean only returns the stored field.
 * Instances come from the inflate factories, which inflate the layout, or from bind, which wraps
 * an existing tree. Each factory without a component argument falls back to the default component.
 */
package com.dalsalin.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.basic.bean.ChineseCultureBean;
import com.dalsalin.find.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public abstract class ItemAcChineseCultureBinding extends ViewDataBinding {
  @NonNull
  public final StandardGSYVideoPlayer standardPlayer;

  @Bindable
  protected ChineseCultureBean mBean;

  protected ItemAcChineseCultureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StandardGSYVideoPlayer standardPlayer) {
    // Super records the root and the observed-field count before the final player field is
    // assigned once.
    super(_bindingComponent, _root, _localFieldCount);
    this.standardPlayer = standardPlayer;
  }

  /**
   * Null is accepted; how the views react to a new bean is left to the concrete subclass.
   */
  public abstract void setBean(@Nullable ChineseCultureBean Bean);

  @Nullable
  public ChineseCultureBean getBean() {
    // A plain read of the field; it does not trigger any rebind.
    return mBean;
  }

  @NonNull
  public static ItemAcChineseCultureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Picks the default component so plain callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemAcChineseCultureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the item root to root immediately; a list adapter normally passes
    // false and lets the list attach the row.
    return ViewDataBinding.<ItemAcChineseCultureBinding>inflateInternal(inflater, R.layout.item_ac_chinese_culture, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAcChineseCultureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemAcChineseCultureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the root gets no parent layout parameters and is not attached
    // anywhere.
    return ViewDataBinding.<ItemAcChineseCultureBinding>inflateInternal(inflater, R.layout.item_ac_chinese_culture, null, false, component);
  }

  public static ItemAcChineseCultureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemAcChineseCultureBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds this binding for a view tree already inflated from item_ac_chinese_culture, keyed by
    // that layout id.
    return (ItemAcChineseCultureBinding)bind(component, view, R.layout.item_ac_chinese_culture);
  }
}
