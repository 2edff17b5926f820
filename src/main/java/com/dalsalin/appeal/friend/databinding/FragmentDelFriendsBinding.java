/*
 * Gives typed access to the single RecyclerView of the fragment_del_friends layout. Callers either
 * inflate that layout through an inflate overload or wrap an already inflated view with bind. The
 * shorter overloads supply DataBindingUtil's default component and delegate to the deprecated
 * forms that name the layout.
 */
package com.dalsalin.appeal.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalin.appeal.friend.R;

public abstract class FragmentDelFriendsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A subclass looks up the RecyclerView and passes it here. The base class receives the root and
   * the number of observables to watch.
   */
  protected FragmentDelFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentDelFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component is null unless a default was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDelFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root. Otherwise root, if not null, only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentDelFriendsBinding>inflateInternal(inflater, R.layout.fragment_del_friends, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDelFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDelFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with no parent, so the returned root carries no layout parameters.
    return ViewDataBinding.<FragmentDelFriendsBinding>inflateInternal(inflater, R.layout.fragment_del_friends, null, false, component);
  }

  public static FragmentDelFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDelFriendsBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an inflated fragment_del_friends layout. The result for that
    // layout id is cast to this type.
    return (FragmentDelFriendsBinding)bind(component, view, R.layout.fragment_del_friends);
  }
}
