/*
 * Gives typed, final references to the fourteen views of fragment_select_mass: four TextViews,
 * three ImageViews, two LinearLayouts and several single views. FragmentSelectMassBindingImpl
 * extends this class and feeds the located views into the protected constructor. The static
 * inflate and bind factories all pass the fragment_select_mass id to the base ViewDataBinding.
 * Callers then use the fields directly, and the class keeps no other state of its own.
 */
package com.dalsalin.appeal.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalin.appeal.friend.R;
import com.dalsalin.basic.widget.SideBar;

public abstract class FragmentSelectMassBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appLeft;

  @NonNull
  public final TextView appTitle;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final TextView btnSendall;

  @NonNull
  public final ImageView defaults;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final HorizontalScrollView horizonMenu;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout linearLayoutMenu;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SideBar sideBar;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final View viewLineBottom;

  /**
   * The parameters follow alphabetical field order, so btnSend comes before btnSendall. In the
   * implementation, btn_sendall is slot 3 and btn_send is slot 4, so it passes bindings[4] first.
   * Because four parameters are TextViews, a wrong order would still compile.
   */
  protected FragmentSelectMassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appLeft, TextView appTitle, TextView btnSend, TextView btnSendall,
      ImageView defaults, EditText etSearch, HorizontalScrollView horizonMenu, ImageView ivSearch,
      LinearLayout linearLayoutMenu, LinearLayout llSearch, RecyclerView recyclerView,
      SideBar sideBar, TextView tvGroup, View viewLineBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appLeft = appLeft;
    this.appTitle = appTitle;
    this.btnSend = btnSend;
    this.btnSendall = btnSendall;
    this.defaults = defaults;
    this.etSearch = etSearch;
    this.horizonMenu = horizonMenu;
    this.ivSearch = ivSearch;
    this.linearLayoutMenu = linearLayoutMenu;
    this.llSearch = llSearch;
    this.recyclerView = recyclerView;
    this.sideBar = sideBar;
    this.tvGroup = tvGroup;
    // viewLineBottom is typed only as View, so code needing anything beyond View methods must cast
    // it.
    this.viewLineBottom = viewLineBottom;
  }

  /**
   * The parent is used for the root's layout parameters, and the tree is added to it only when
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentSelectMassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectMassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectMassBinding>inflateInternal(inflater, R.layout.fragment_select_mass, root, attachToRoot, component);
  }

  /**
   * This overload inflates with no parent and attachToRoot false, so attaching the returned root
   * is left to the caller.
   */
  @NonNull
  public static FragmentSelectMassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectMassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectMassBinding>inflateInternal(inflater, R.layout.fragment_select_mass, null, false, component);
  }

  /**
   * The view must be the root inflated from fragment_select_mass. The default component is used,
   * just as the non-deprecated inflate overloads use it.
   */
  public static FragmentSelectMassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectMassBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSelectMassBinding)bind(component, view, R.layout.fragment_select_mass);
  }
}
