/*
 * Typed access to the item_round_search_teg layout with no bindable variables and no view fields;
 * it only creates or wraps the layout's binding. The overloads without a component pass
 * DataBindingUtil's default one, and every path ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.item_round_search_teg.
 */
package com.dalsalin.sound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.sound.R;

public abstract class ItemRoundSearchTegBinding extends ViewDataBinding {
  /**
   * Just forwards its arguments to ViewDataBinding; there are no fields of its own to set.
   */
  protected ItemRoundSearchTegBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * root gives the layout params, and attachToRoot decides whether the new view is added to it.
   */
  @NonNull
  public static ItemRoundSearchTegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemRoundSearchTegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRoundSearchTegBinding>inflateInternal(inflater, R.layout.item_round_search_teg, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root, so the view comes back detached.
   */
  @NonNull
  public static ItemRoundSearchTegBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemRoundSearchTegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRoundSearchTegBinding>inflateInternal(inflater, R.layout.item_round_search_teg, null, false, component);
  }

  /**
   * The view must come from item_round_search_teg, since the result is cast to this type.
   */
  public static ItemRoundSearchTegBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemRoundSearchTegBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRoundSearchTegBinding)bind(component, view, R.layout.item_round_search_teg);
  }
}
