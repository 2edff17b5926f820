/*
 * Binds one item_add_aplay row: six views are exposed as final fields, and a RequestPeoBean is
 * held as the bindable bean variable. The subclass implements setBean, which stores the value in
 * mBean, marks it dirty and schedules a rebind; getBean reads the field back. Rows come either
 * from the inflate overloads, which pass R.layout.item_add_aplay to inflateInternal, or from bind
 * on an existing view tree.
 */
package com.dalsalin.appeal.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.appeal.friend.R;
import com.dalsalin.basic.bean.RequestPeoBean;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemAddAplayBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemContactDelete;

  @NonNull
  public final LinearLayout itemRequestContent;

  @NonNull
  public final CircleImageView itemRequestIv;

  @NonNull
  public final TextView itemRequestTvInfo;

  @NonNull
  public final TextView itemRequestTvName;

  @NonNull
  public final TextView itemRequestTvState;

  /**
   * Marks mBean as an observable property; the subclass passes BR.bean to notifyPropertyChanged
   * and matches it in setVariable.
   */
  @Bindable
  protected RequestPeoBean mBean;

  protected ItemAddAplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemContactDelete, LinearLayout itemRequestContent, CircleImageView itemRequestIv,
      TextView itemRequestTvInfo, TextView itemRequestTvName, TextView itemRequestTvState) {
    // The views arrive already found by the subclass; this constructor only stores them.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContactDelete = itemContactDelete;
    this.itemRequestContent = itemRequestContent;
    this.itemRequestIv = itemRequestIv;
    this.itemRequestTvInfo = itemRequestTvInfo;
    this.itemRequestTvName = itemRequestTvName;
    this.itemRequestTvState = itemRequestTvState;
  }

  /**
   * Accepts null; the subclass stores the value, raises dirty bit 0x1 and requests a rebind.
   */
  public abstract void setBean(@Nullable RequestPeoBean Bean);

  @Nullable
  public RequestPeoBean getBean() {
    // Returns the last value given to setBean, or null if it was never called.
    return mBean;
  }

  @NonNull
  public static ItemAddAplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemAddAplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root; false uses root only for layout parameters.
    return ViewDataBinding.<ItemAddAplayBinding>inflateInternal(inflater, R.layout.item_add_aplay, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddAplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemAddAplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent's layout parameters are applied.
    return ViewDataBinding.<ItemAddAplayBinding>inflateInternal(inflater, R.layout.item_add_aplay, null, false, component);
  }

  public static ItemAddAplayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemAddAplayBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_add_aplay layout; the result is cast to this type.
    return (ItemAddAplayBinding)bind(component, view, R.layout.item_add_aplay);
  }
}
