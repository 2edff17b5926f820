/*
 * Exposes the checkbox and image of item_select_recommend plus one bindable UserInfo. Static
 * factories inflate the layout or bind to an existing view. Selection state lives in the CheckBox
 * itself, not in this class. The bean is set through the abstract setBean and read back with
 * getBean from mBean. Overloads that omit a component use DataBindingUtil's default one.
 */
package com.dalsalin.appeal.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.appeal.friend.R;
import com.dalsalin.basic.bean.UserInfo;

public abstract class ItemSelectRecommendBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView image;

  /**
   * Assigned by the implementing setBean; it is null until then.
   */
  @Bindable
  protected UserInfo mBean;

  protected ItemSelectRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.image = image;
  }

  /**
   * Implementations must store the value in mBean so that getBean returns it.
   */
  public abstract void setBean(@Nullable UserInfo Bean);

  @Nullable
  public UserInfo getBean() {
    return mBean;
  }

  @NonNull
  public static ItemSelectRecommendBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemSelectRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the view is added to root. When it is false, root only lends
    // layout parameters.
    return ViewDataBinding.<ItemSelectRecommendBinding>inflateInternal(inflater, R.layout.item_select_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemSelectRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters apply.
    return ViewDataBinding.<ItemSelectRecommendBinding>inflateInternal(inflater, R.layout.item_select_recommend, null, false, component);
  }

  public static ItemSelectRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemSelectRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from item_select_recommend.
    return (ItemSelectRecommendBinding)bind(component, view, R.layout.item_select_recommend);
  }
}
