/*
 * Exposes the views of item_select_single with one bindable MyFriends bean, and static factories
 * that inflate or bind the layout. ItemSelectSingleBindingImpl implements setBean: it stores the
 * bean in mBean and schedules a pass that writes the avatar and the name. The checkbox, count text
 * and other views are left for callers to set through the public fields.
 */
package com.dalsalin.appeal.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.appeal.friend.R;
import com.dalsalin.appeal.friend.bean.MyFriends;
import com.dalsalin.basic.view.RoundRectLayout;

public abstract class ItemSelectSingleBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final RoundRectLayout rlHead;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameCount;

  /**
   * Set by the implementing setBean. getBean returns it unchanged, and returns null before the
   * first call.
   */
  @Bindable
  protected MyFriends mBean;

  /**
   * The subclass passes views in this parameter order, which differs from their slot order in the
   * mapped view array.
   */
  protected ItemSelectSingleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, ImageView image, LinearLayout llItem, RoundRectLayout rlHead,
      TextView tvName, TextView tvNameCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.image = image;
    this.llItem = llItem;
    this.rlHead = rlHead;
    this.tvName = tvName;
    this.tvNameCount = tvNameCount;
  }

  /**
   * Setting the bean marks it dirty in the implementation, so the next pass rewrites the avatar
   * and name.
   */
  public abstract void setBean(@Nullable MyFriends Bean);

  @Nullable
  public MyFriends getBean() {
    return mBean;
  }

  @NonNull
  public static ItemSelectSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemSelectSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only contributes layout parameters.
    return ViewDataBinding.<ItemSelectSingleBinding>inflateInternal(inflater, R.layout.item_select_single, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemSelectSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so no parent layout parameters apply.
    return ViewDataBinding.<ItemSelectSingleBinding>inflateInternal(inflater, R.layout.item_select_single, null, false, component);
  }

  public static ItemSelectSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemSelectSingleBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_select_single.
    return (ItemSelectSingleBinding)bind(component, view, R.layout.item_select_single);
  }
}
