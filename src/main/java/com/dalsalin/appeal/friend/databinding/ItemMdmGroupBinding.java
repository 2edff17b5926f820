/*
 * Binds one item_mdm_group row: it exposes the row's ImageView as a final field and holds a
 * UserInfo as the bindable userinfo variable. The subclass implements setUserinfo, which stores
 * the value, marks it dirty and schedules a rebind that loads the image and sets the nickname
 * text. getUserinfo returns the stored value. Rows are inflated from R.layout.item_mdm_group or
 * wrapped with bind.
 */
package com.dalsalin.appeal.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.appeal.friend.R;
import com.dalsalin.basic.bean.UserInfo;

public abstract class ItemMdmGroupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  /**
   * Marks mUserinfo as an observable property; the subclass uses BR.userinfo for it in setVariable
   * and notifyPropertyChanged.
   */
  @Bindable
  protected UserInfo mUserinfo;

  protected ItemMdmGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    // Only the image is a public field; the row's text view is reachable only inside the subclass.
    this.image = image;
  }

  /**
   * Null is accepted; the subclass then passes a null URL and nickname to the views.
   */
  public abstract void setUserinfo(@Nullable UserInfo Userinfo);

  @Nullable
  public UserInfo getUserinfo() {
    // Returns the last value set, or null before any call.
    return mUserinfo;
  }

  @NonNull
  public static ItemMdmGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemMdmGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root; false uses root only for layout parameters.
    return ViewDataBinding.<ItemMdmGroupBinding>inflateInternal(inflater, R.layout.item_mdm_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMdmGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemMdmGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMdmGroupBinding>inflateInternal(inflater, R.layout.item_mdm_group, null, false, component);
  }

  public static ItemMdmGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemMdmGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_mdm_group layout; the result is cast to this type.
    return (ItemMdmGroupBinding)bind(component, view, R.layout.item_mdm_group);
  }
}
