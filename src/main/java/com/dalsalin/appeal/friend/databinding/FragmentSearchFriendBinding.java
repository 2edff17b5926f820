/*
 * Holds the search-friend screen's six views as final fields that a subclass constructor supplies:
 * defaults, etSerch, ivDel, llSearch, tvCancel and tvResult. All inflate overloads reach
 * inflateInternal with R.layout.fragment_search_friend, and the shorter ones add DataBindingUtil's
 * default component. bind wraps a tree already inflated from that layout. The class declares no
 * binding variables.
 */
package com.dalsalin.appeal.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.appeal.friend.R;

public abstract class FragmentSearchFriendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView defaults;

  @NonNull
  public final EditText etSerch;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvResult;

  protected FragmentSearchFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView defaults, EditText etSerch, ImageView ivDel, LinearLayout llSearch,
      TextView tvCancel, TextView tvResult) {
    // The base constructor runs first, and the fields are then assigned in parameter order, so a
    // subclass must pass its views in exactly this order.
    super(_bindingComponent, _root, _localFieldCount);
    this.defaults = defaults;
    this.etSerch = etSerch;
    this.ivDel = ivDel;
    this.llSearch = llSearch;
    this.tvCancel = tvCancel;
    this.tvResult = tvResult;
  }

  @NonNull
  public static FragmentSearchFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSearchFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only provides layout
    // parameters.
    return ViewDataBinding.<FragmentSearchFriendBinding>inflateInternal(inflater, R.layout.fragment_search_friend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSearchFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root is detached until the caller adds it.
    return ViewDataBinding.<FragmentSearchFriendBinding>inflateInternal(inflater, R.layout.fragment_search_friend, null, false, component);
  }

  public static FragmentSearchFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentSearchFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_search_friend layout; the base class's result is cast to
    // this type.
    return (FragmentSearchFriendBinding)bind(component, view, R.layout.fragment_search_friend);
  }
}
