/*
 * Exposes the avatar, row container and delete-label views of item_my_contactes, together with one
 * bindable UserInfo. Static factories inflate the layout or bind to an existing view. setBean is
 * abstract: the implementing class stores the bean in mBean and schedules a rebind, and getBean
 * reads the same field back. A row is filled by calling setBean and letting the pending binding
 * write the text.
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
import com.dalsalin.basic.bean.UserInfo;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemMyContactesBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView hsurl;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView itemContactDelete;

  /**
   * Protected so the implementing class can assign it in setBean. It stays null until that call,
   * and getBean returns null until then.
   */
  @Bindable
  protected UserInfo mBean;

  protected ItemMyContactesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView hsurl, LinearLayout item, TextView itemContactDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hsurl = hsurl;
    this.item = item;
    this.itemContactDelete = itemContactDelete;
  }

  /**
   * Implementations must store the bean in mBean, otherwise getBean would not return it.
   */
  public abstract void setBean(@Nullable UserInfo Bean);

  @Nullable
  public UserInfo getBean() {
    return mBean;
  }

  @NonNull
  public static ItemMyContactesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the same default component as the other overloads that take no component; it may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemMyContactesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, adding the view to a parent is left to the caller, and root only
    // contributes layout parameters.
    return ViewDataBinding.<ItemMyContactesBinding>inflateInternal(inflater, R.layout.item_my_contactes, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyContactesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemMyContactesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so no parent layout parameters apply.
    return ViewDataBinding.<ItemMyContactesBinding>inflateInternal(inflater, R.layout.item_my_contactes, null, false, component);
  }

  public static ItemMyContactesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemMyContactesBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_my_contactes.
    return (ItemMyContactesBinding)bind(component, view, R.layout.item_my_contactes);
  }
}
