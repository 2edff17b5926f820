/*
 * Base binding type for the fragment_friend_recommend layout. It exposes seven views, among them a
 * back image, two send controls, a search field, a menu row, a list and a group label, as final
 * fields set once by the constructor. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads return the binding for a
 * view already inflated from it. Methods without a component argument pass DataBindingUtil's
 * default.
 */
package com.dalsalin.appeal.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalin.appeal.friend.R;

public abstract class FragmentFriendRecommendBinding extends ViewDataBinding {
  /**
   * Each view field is non-null and final and is assigned exactly once in the constructor below.
   */
  @NonNull
  public final ImageView appLeft;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final TextView btnSendall;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout linearLayoutMenu;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvGroup;

  /**
   * The parameter order has to match the order in which the concrete subclass passes its mapped
   * views, because two TextView parameters sit in different positions and a swap would still
   * compile.
   */
  protected FragmentFriendRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appLeft, Button btnSend, TextView btnSendall, EditText etSearch,
      LinearLayout linearLayoutMenu, RecyclerView recyclerView, TextView tvGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appLeft = appLeft;
    this.btnSend = btnSend;
    this.btnSendall = btnSendall;
    this.etSearch = etSearch;
    this.linearLayoutMenu = linearLayoutMenu;
    this.recyclerView = recyclerView;
    this.tvGroup = tvGroup;
  }

  @NonNull
  public static FragmentFriendRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentFriendRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only provides
    // layout params.
    return ViewDataBinding.<FragmentFriendRecommendBinding>inflateInternal(inflater, R.layout.fragment_friend_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFriendRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut for inflating with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentFriendRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so the view comes back unattached.
    return ViewDataBinding.<FragmentFriendRecommendBinding>inflateInternal(inflater, R.layout.fragment_friend_recommend, null, false, component);
  }

  public static FragmentFriendRecommendBinding bind(@NonNull View view) {
    // Resolves the binding for an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentFriendRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from fragment_friend_recommend; for another layout the
    // lookup yields a different binding type and the cast throws.
    return (FragmentFriendRecommendBinding)bind(component, view, R.layout.fragment_friend_recommend);
  }
}
