/*
 * Collects the eleven views of the fragment_friend_add layout: one ImageView, nine LinearLayout
 * rows and one TextView. The fields are final, so each binding keeps the views it was built with.
 * A binding is obtained by inflating the layout or by calling bind on a view already inflated from
 * it. The overloads without a component fill in DataBindingUtil's default and forward to the
 * deprecated overloads that carry the layout id.
 */
package com.dalsalin.appeal.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.appeal.friend.R;

public abstract class FragmentFriendAddBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAddFriend;

  /**
   * Each ll field is typed LinearLayout, so a click listener or visibility change applies to the
   * whole row, not to a single child.
   */
  @NonNull
  public final LinearLayout llAddFriend;

  @NonNull
  public final LinearLayout llCreateGroup;

  @NonNull
  public final LinearLayout llEwm;

  @NonNull
  public final LinearLayout llMdmQu;

  @NonNull
  public final LinearLayout llQunfasong;

  @NonNull
  public final LinearLayout llSaoyisao;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSjlxr;

  @NonNull
  public final LinearLayout llTongxunlu;

  @NonNull
  public final TextView tvDaolaihao;

  /**
   * The views are passed in field declaration order: ivAddFriend first, then the nine
   * LinearLayouts alphabetically, then tvDaolaihao. A subclass must keep that order, because
   * adjacent LinearLayout parameters share a type, and a swap would still compile while binding
   * the wrong row.
   */
  protected FragmentFriendAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAddFriend, LinearLayout llAddFriend, LinearLayout llCreateGroup,
      LinearLayout llEwm, LinearLayout llMdmQu, LinearLayout llQunfasong, LinearLayout llSaoyisao,
      LinearLayout llSearch, LinearLayout llSjlxr, LinearLayout llTongxunlu, TextView tvDaolaihao) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddFriend = ivAddFriend;
    this.llAddFriend = llAddFriend;
    this.llCreateGroup = llCreateGroup;
    this.llEwm = llEwm;
    this.llMdmQu = llMdmQu;
    this.llQunfasong = llQunfasong;
    this.llSaoyisao = llSaoyisao;
    this.llSearch = llSearch;
    this.llSjlxr = llSjlxr;
    this.llTongxunlu = llTongxunlu;
    this.tvDaolaihao = tvDaolaihao;
  }

  @NonNull
  public static FragmentFriendAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFriendAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree under root. With false, a non-null root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentFriendAddBinding>inflateInternal(inflater, R.layout.fragment_friend_add, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFriendAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFriendAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the returned root is detached and has no layout parameters.
    return ViewDataBinding.<FragmentFriendAddBinding>inflateInternal(inflater, R.layout.fragment_friend_add, null, false, component);
  }

  public static FragmentFriendAddBinding bind(@NonNull View view) {
    // Preferred over the deprecated two-argument bind, because it supplies the default component
    // itself.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFriendAddBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_friend_add layout. The result for that layout
    // id is cast to this type.
    return (FragmentFriendAddBinding)bind(component, view, R.layout.fragment_friend_add);
  }
}
