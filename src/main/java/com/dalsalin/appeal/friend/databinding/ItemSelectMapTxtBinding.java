/*
 * Gives direct access to the selection icon and content text of item_select_map_txt. Static
 * factories inflate that layout or bind to an already inflated view. There is no bindable
 * variable, so callers set the icon and text themselves through ivSelect and tvContent. The
 * factories differ only in whether a parent and a component are supplied, and all of them resolve
 * to the same layout id.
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

public abstract class ItemSelectMapTxtBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvContent;

  /**
   * Called by a subclass with the two views it located. _localFieldCount is forwarded for
   * observable tracking.
   */
  protected ItemSelectMapTxtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelect, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ItemSelectMapTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemSelectMapTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ItemSelectMapTxtBinding>inflateInternal(inflater, R.layout.item_select_map_txt, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectMapTxtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemSelectMapTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view carries no layout parameters taken from a parent.
    return ViewDataBinding.<ItemSelectMapTxtBinding>inflateInternal(inflater, R.layout.item_select_map_txt, null, false, component);
  }

  public static ItemSelectMapTxtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemSelectMapTxtBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be inflated from item_select_map_txt for the cast to hold.
    return (ItemSelectMapTxtBinding)bind(component, view, R.layout.item_select_map_txt);
  }
}
