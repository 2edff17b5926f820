/*
 * Exposes the views of the item_frg_firend layout as typed final fields and holds the
 * ChatListEntity they show, while setBean is left to a subclass that writes the bean into the
 * views. Callers get an instance through the static inflate or bind factories, which pass
 * R.layout.item_frg_firend to ViewDataBinding. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() onward. The constructor only stores the view references it
 * is handed, so their order in the argument list decides which field receives which view.
 */
package com.dao.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dao.friend.R;
import com.dao.friend.db.model.ChatListEntity;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

@SuppressWarnings("unused")
public abstract class ItemFrgFirendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image11;

  @NonNull
  public final SwipeMenuLayout itemAdviseSwipe;

  @NonNull
  public final TextView itemContactDelete;

  @NonNull
  public final TextView itemOverhead;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView tvMessageCount;

  @NonNull
  public final TextView tvTime;

  /**
   * Bindable backing field, so notifyPropertyChanged(BR.bean) in the setter reaches observers. It
   * stays null until setBean is called, and getBean then returns null.
   */
  @Bindable
  protected ChatListEntity mBean;

  /**
   * Receives view references that were already looked up in the inflated layout and does no lookup
   * itself, so each argument must be the view matching its field name.
   */
  protected ItemFrgFirendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image11, SwipeMenuLayout itemAdviseSwipe, TextView itemContactDelete,
      TextView itemOverhead, LinearLayout llItem, LinearLayout main, TextView tvMessageCount,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image11 = image11;
    this.itemAdviseSwipe = itemAdviseSwipe;
    this.itemContactDelete = itemContactDelete;
    this.itemOverhead = itemOverhead;
    this.llItem = llItem;
    this.main = main;
    this.tvMessageCount = tvMessageCount;
    this.tvTime = tvTime;
  }

  public abstract void setBean(@Nullable ChatListEntity bean);

  @Nullable
  public ChatListEntity getBean() {
    return mBean;
  }

  @NonNull
  public static ItemFrgFirendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default binding component, keeping root and
    // attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemFrgFirendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_frg_firend through ViewDataBinding.inflateInternal, passing root and
    // attachToRoot through unchanged, and returns the binding created for that layout.
    return ViewDataBinding.<ItemFrgFirendBinding>inflateInternal(inflater, R.layout.item_frg_firend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFrgFirendBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument overload with the default component, so the view is inflated with
    // no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemFrgFirendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the returned binding's root view is detached
    // and the caller must add it to a parent.
    return ViewDataBinding.<ItemFrgFirendBinding>inflateInternal(inflater, R.layout.item_frg_firend, null, false, component);
  }

  public static ItemFrgFirendBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemFrgFirendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the lookup returns a binding made for this layout; a binding of
    // another type throws ClassCastException.
    return (ItemFrgFirendBinding)bind(component, view, R.layout.item_frg_firend);
  }
}
