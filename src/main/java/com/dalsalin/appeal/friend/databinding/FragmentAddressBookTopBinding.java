/*
 * Binds the fragment_address_book_top layout, exposing two LinearLayouts, llGroup and
 * llMyNewFriends, for a list header. The class is abstract and holds only the two fields; a
 * concrete subclass finds the views and passes them up. Each inflate and bind overload resolves to
 * fragment_address_book_top through ViewDataBinding, filling in the default component when the
 * caller gives none.
 */
package com.dalsalin.appeal.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.appeal.friend.R;

public abstract class FragmentAddressBookTopBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final LinearLayout llMyNewFriends;

  protected FragmentAddressBookTopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llGroup, LinearLayout llMyNewFriends) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llGroup = llGroup;
    this.llMyNewFriends = llMyNewFriends;
  }

  @NonNull
  public static FragmentAddressBookTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component comes from DataBindingUtil's default, so this overload acts like the
    // deprecated one below with that value.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressBookTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root, so root must then be non-null.
    return ViewDataBinding.<FragmentAddressBookTopBinding>inflateInternal(inflater, R.layout.fragment_address_book_top, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddressBookTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressBookTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches: the caller places getRoot() into a container itself.
    return ViewDataBinding.<FragmentAddressBookTopBinding>inflateInternal(inflater, R.layout.fragment_address_book_top, null, false, component);
  }

  public static FragmentAddressBookTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddressBookTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_address_book_top; the layout ID picks the binding class,
    // and the result is cast to this type.
    return (FragmentAddressBookTopBinding)bind(component, view, R.layout.fragment_address_book_top);
  }
}
