/*
 * Gives typed access to four views of the item_mobile_contacts layout, a CircleImageView and three
 * TextViews, and holds the MobileFriendBean.ReturnDataBean they show. setBean is abstract, so the
 * view updates come from a subclass, and getBean only returns the stored field. The static inflate
 * and bind factories pass R.layout.item_mobile_contacts to ViewDataBinding. When no component is
 * given they use DataBindingUtil.getDefaultComponent().
 */
package com.dao.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dao.friend.R;
import com.dalsalin.basic.bean.MobileFriendBean;

import de.hdodenhof.circleimageview.CircleImageView;

@SuppressWarnings("unused")
public abstract class ItemMobileContactsBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final TextView tvNotGuanzhu;

  @NonNull
  public final TextView tvhao;

  @NonNull
  public final TextView tvname;

  /**
   * Holds the nested ReturnDataBean type, not MobileFriendBean itself; null until setBean runs.
   */
  @Bindable
  protected MobileFriendBean.ReturnDataBean mBean;

  /**
   * The view arguments are assigned as given, so their order must match ivImage, tvNotGuanzhu,
   * tvhao, tvname.
   */
  protected ItemMobileContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivImage, TextView tvNotGuanzhu, TextView tvhao, TextView tvname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvNotGuanzhu = tvNotGuanzhu;
    this.tvhao = tvhao;
    this.tvname = tvname;
  }

  public abstract void setBean(@Nullable MobileFriendBean.ReturnDataBean bean);

  @Nullable
  public MobileFriendBean.ReturnDataBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemMobileContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, keeping root and attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemMobileContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root when attachToRoot is true and otherwise returns a binding
    // whose root view has no parent.
    return ViewDataBinding.<ItemMobileContactsBinding>inflateInternal(inflater, R.layout.item_mobile_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMobileContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemMobileContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and no attachment, so the caller must place the returned root view.
    return ViewDataBinding.<ItemMobileContactsBinding>inflateInternal(inflater, R.layout.item_mobile_contacts, null, false, component);
  }

  public static ItemMobileContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemMobileContactsBinding bind(@NonNull View view, @Nullable Object component) {
    // Obtains the binding for a view already inflated from this layout; the cast requires the
    // result to be an ItemMobileContactsBinding.
    return (ItemMobileContactsBinding)bind(component, view, R.layout.item_mobile_contacts);
  }
}
