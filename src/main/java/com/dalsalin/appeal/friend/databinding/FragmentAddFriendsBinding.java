/*
 * Declares the data binding type for the fragment_add_friends screen: a title bar with back image
 * and title, a send button, a search field with icon, a horizontal scrolling menu, an empty-state
 * text, an XRecyclerView list and a SideBar. The class is abstract and only holds the ten view
 * fields; the concrete subclass locates the views and passes them to the protected constructor.
 * Every inflate and bind overload resolves to the layout fragment_add_friends and hands the work
 * to ViewDataBinding, using the default binding component when none is given.
 */
package com.dalsalin.appeal.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.appeal.friend.R;
import com.dalsalin.basic.widget.SideBar;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Callers use this type; the instance actually created for the layout is
 * FragmentAddFriendsBindingImpl.
 */
public abstract class FragmentAddFriendsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appLeft;

  @NonNull
  public final TextView appTitle;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final HorizontalScrollView horizonMenu;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout linearLayoutMenu;

  @NonNull
  public final XRecyclerView list;

  @NonNull
  public final SideBar sideBar;

  @NonNull
  public final TextView tvEmpty;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observed fields; the
   * subclass passes 0, since it observes none.
   */
  protected FragmentAddFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appLeft, TextView appTitle, Button btnSend, EditText etSearch,
      HorizontalScrollView horizonMenu, ImageView ivSearch, LinearLayout linearLayoutMenu,
      XRecyclerView list, SideBar sideBar, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appLeft = appLeft;
    this.appTitle = appTitle;
    this.btnSend = btnSend;
    this.etSearch = etSearch;
    this.horizonMenu = horizonMenu;
    this.ivSearch = ivSearch;
    this.linearLayoutMenu = linearLayoutMenu;
    this.list = list;
    this.sideBar = sideBar;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static FragmentAddFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers that never set one get null here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and, when attachToRoot is true, adds it to root; with
    // root null, nothing is attached.
    return ViewDataBinding.<FragmentAddFriendsBinding>inflateInternal(inflater, R.layout.fragment_add_friends, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add getRoot() to a container.
    return ViewDataBinding.<FragmentAddFriendsBinding>inflateInternal(inflater, R.layout.fragment_add_friends, null, false, component);
  }

  public static FragmentAddFriendsBinding bind(@NonNull View view) {
    // Binding a view that already has a binding may return that existing binding instead of making
    // a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddFriendsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_add_friends; the layout ID passed here
    // selects which binding class is made.
    return (FragmentAddFriendsBinding)bind(component, view, R.layout.fragment_add_friends);
  }
}
