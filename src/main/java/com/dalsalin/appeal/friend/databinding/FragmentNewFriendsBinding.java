/*
 * Base binding type for the fragment_new_friends layout, exposing an ImageView named defaults and
 * an XRecyclerView from the jcodecraeer library as final fields. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads return the binding for
 * an existing view from that layout. Missing components are replaced by DataBindingUtil's default.
 */
package com.dalsalin.appeal.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.appeal.friend.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public abstract class FragmentNewFriendsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView defaults;

  /**
   * This field is typed as XRecyclerView, not as a plain RecyclerView, so the layout must declare
   * that class for the subclass's cast to succeed.
   */
  @NonNull
  public final XRecyclerView recyclerView;

  /**
   * Stores the two views the subclass hands over, and _localFieldCount goes to ViewDataBinding.
   */
  protected FragmentNewFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView defaults, XRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.defaults = defaults;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentNewFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentNewFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot work as in LayoutInflater.inflate: if attachToRoot is false, root only
    // supplies layout params.
    return ViewDataBinding.<FragmentNewFriendsBinding>inflateInternal(inflater, R.layout.fragment_new_friends, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentNewFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attachToRoot return a detached view.
    return ViewDataBinding.<FragmentNewFriendsBinding>inflateInternal(inflater, R.layout.fragment_new_friends, null, false, component);
  }

  public static FragmentNewFriendsBinding bind(@NonNull View view) {
    // Finds the binding of an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentNewFriendsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_new_friends.
    return (FragmentNewFriendsBinding)bind(component, view, R.layout.fragment_new_friends);
  }
}
