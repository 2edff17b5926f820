/*
 * Exposes the views of the item_group layout as typed final fields and holds the CreateGroupBean
 * they show, while setBean is left to a subclass that pushes the bean into the views. Each static
 * inflate and bind factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_group. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.dao.friend.databinding;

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

import com.dao.friend.R;
import com.dalsalin.basic.bean.CreateGroupBean;
import com.dalsalin.basic.view.RoundRectLayout;

@SuppressWarnings("unused")
public abstract class ItemGroupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final RoundRectLayout rlHead;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameCount;

  /**
   * Null until setBean runs. getBean returns whatever was last set, including null.
   */
  @Bindable
  protected CreateGroupBean mBean;

  /**
   * Stores the view references it is handed without checking them, so the subclass must pass each
   * view in the order of the parameters.
   */
  protected ItemGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, RoundRectLayout rlHead, TextView tvName, TextView tvNameCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.rlHead = rlHead;
    this.tvName = tvName;
    this.tvNameCount = tvNameCount;
  }

  public abstract void setBean(@Nullable CreateGroupBean bean);

  @Nullable
  public CreateGroupBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, leaving root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through unchanged; with attachToRoot true, the inflated layout
    // is added to root.
    return ViewDataBinding.<ItemGroupBinding>inflateInternal(inflater, R.layout.item_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent, so the caller must attach binding.getRoot() itself.
    return ViewDataBinding.<ItemGroupBinding>inflateInternal(inflater, R.layout.item_group, null, false, component);
  }

  public static ItemGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view instead of inflating one. The cast fails with
    // ClassCastException if the lookup yields a binding of another type.
    return (ItemGroupBinding)bind(component, view, R.layout.item_group);
  }
}
