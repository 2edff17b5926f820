/*
 * Base binding type for the fragment_friend_my layout, exposing its FrameLayout container and its
 * add-friend image as final fields. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. The bind methods look up the binding for a
 * view already inflated from that layout. Overloads without a component fill in DataBindingUtil's
 * default one.
 */
package com.dalsalin.appeal.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.appeal.friend.R;

public abstract class FragmentFriendMyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivAddFriend;

  /**
   * Subclasses pass in the views they resolved from the layout, and _localFieldCount goes straight
   * to ViewDataBinding.
   */
  protected FragmentFriendMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView ivAddFriend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivAddFriend = ivAddFriend;
  }

  @NonNull
  public static FragmentFriendMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component, which is null if none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentFriendMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: when attachToRoot is false, root
    // only supplies layout params and the view is not added to it.
    return ViewDataBinding.<FragmentFriendMyBinding>inflateInternal(inflater, R.layout.fragment_friend_my, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFriendMyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated view is left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentFriendMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root means the layout's own root layout_* attributes have no parent to be
    // resolved against.
    return ViewDataBinding.<FragmentFriendMyBinding>inflateInternal(inflater, R.layout.fragment_friend_my, null, false, component);
  }

  public static FragmentFriendMyBinding bind(@NonNull View view) {
    // Uses the default component, in the same way as the three-argument inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentFriendMyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_friend_my, and a binding of another
    // type here throws ClassCastException.
    return (FragmentFriendMyBinding)bind(component, view, R.layout.fragment_friend_my);
  }
}
