/*
 * Binds the me_header_user_get layout to nineteen typed views plus the root. The views are an
 * avatar, image buttons, a RelativeLayout info block, LinearLayout counters and several TextViews.
 * inflate builds the view tree, and bind resolves every id in order and checks it for null before
 * building the instance. Any absent id aborts with NullPointerException naming that id. A view
 * whose type differs from the field's declared type aborts with ClassCastException.
 */
package com.dalsalin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalsalin.user.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MeHeaderUserGetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as CircleImageView, so the layout's asyncImageView id must be that class or a
   * subclass.
   */
  @NonNull
  public final CircleImageView asyncImageView;

  @NonNull
  public final ImageView ivAddChat;

  @NonNull
  public final ImageView ivAddFriends;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout llGuanzhu;

  /**
   * Holds a RelativeLayout, so the layout must declare ll_info as a RelativeLayout for bind to
   * succeed.
   */
  @NonNull
  public final RelativeLayout llInfo;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llMySc;

  @NonNull
  public final LinearLayout llMyfen;

  @NonNull
  public final TextView tvBumeng;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvDaoHao;

  @NonNull
  public final TextView tvFensi;

  @NonNull
  public final TextView tvGz;

  @NonNull
  public final TextView tvGzAction;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvQianmingHead;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvYiGzAction;

  /**
   * Private, so the only way to obtain an instance is through bind or inflate, both of which run
   * the full set of null checks.
   */
  private MeHeaderUserGetBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView asyncImageView, @NonNull ImageView ivAddChat,
      @NonNull ImageView ivAddFriends, @NonNull ImageView ivSex, @NonNull LinearLayout llGuanzhu,
      @NonNull RelativeLayout llInfo, @NonNull LinearLayout llLike, @NonNull LinearLayout llMySc,
      @NonNull LinearLayout llMyfen, @NonNull TextView tvBumeng, @NonNull TextView tvChat,
      @NonNull TextView tvDaoHao, @NonNull TextView tvFensi, @NonNull TextView tvGz,
      @NonNull TextView tvGzAction, @NonNull TextView tvLike, @NonNull TextView tvQianmingHead,
      @NonNull TextView tvUserName, @NonNull TextView tvYiGzAction) {
    this.rootView = rootView;
    this.asyncImageView = asyncImageView;
    this.ivAddChat = ivAddChat;
    this.ivAddFriends = ivAddFriends;
    this.ivSex = ivSex;
    this.llGuanzhu = llGuanzhu;
    this.llInfo = llInfo;
    this.llLike = llLike;
    this.llMySc = llMySc;
    this.llMyfen = llMyfen;
    this.tvBumeng = tvBumeng;
    this.tvChat = tvChat;
    this.tvDaoHao = tvDaoHao;
    this.tvFensi = tvFensi;
    this.tvGz = tvGz;
    this.tvGzAction = tvGzAction;
    this.tvLike = tvLike;
    this.tvQianmingHead = tvQianmingHead;
    this.tvUserName = tvUserName;
    this.tvYiGzAction = tvYiGzAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeHeaderUserGetBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither a parent nor attachment is used, so root layout parameters from the XML are not
    // applied until the view is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeHeaderUserGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams from the parent
    // while still returning the layout root for bind.
    View root = inflater.inflate(R.layout.me_header_user_get, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeHeaderUserGetBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Nineteen lookups run in the same order as the fields. The first missing one ends the block.
    // For example, if tv_chat is absent, tv_dao_hao through tv_yi_gz_action are never searched and
    // tv_chat is reported.
    missingId: {
      id = R.id.asyncImageView;
      // A view with this id but another type throws ClassCastException here instead of reaching
      // the missing-view branch.
      CircleImageView asyncImageView = rootView.findViewById(id);
      if (asyncImageView == null) {
        break missingId;
      }

      id = R.id.iv_add_chat;
      ImageView ivAddChat = rootView.findViewById(id);
      if (ivAddChat == null) {
        break missingId;
      }

      id = R.id.iv_add_friends;
      ImageView ivAddFriends = rootView.findViewById(id);
      if (ivAddFriends == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = rootView.findViewById(id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.ll_guanzhu;
      LinearLayout llGuanzhu = rootView.findViewById(id);
      if (llGuanzhu == null) {
        break missingId;
      }

      id = R.id.ll_info;
      // Assignment to RelativeLayout casts the lookup result, so a LinearLayout with id ll_info
      // would fail with ClassCastException.
      RelativeLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = rootView.findViewById(id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_my_sc;
      LinearLayout llMySc = rootView.findViewById(id);
      if (llMySc == null) {
        break missingId;
      }

      id = R.id.ll_myfen;
      LinearLayout llMyfen = rootView.findViewById(id);
      if (llMyfen == null) {
        break missingId;
      }

      id = R.id.tv_bumeng;
      TextView tvBumeng = rootView.findViewById(id);
      if (tvBumeng == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      TextView tvChat = rootView.findViewById(id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_dao_hao;
      TextView tvDaoHao = rootView.findViewById(id);
      if (tvDaoHao == null) {
        break missingId;
      }

      id = R.id.tv_fensi;
      TextView tvFensi = rootView.findViewById(id);
      if (tvFensi == null) {
        break missingId;
      }

      id = R.id.tv_gz;
      TextView tvGz = rootView.findViewById(id);
      if (tvGz == null) {
        break missingId;
      }

      id = R.id.tv_gz_action;
      TextView tvGzAction = rootView.findViewById(id);
      if (tvGzAction == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_qianming_head;
      TextView tvQianmingHead = rootView.findViewById(id);
      if (tvQianmingHead == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_yi_gz_action;
      TextView tvYiGzAction = rootView.findViewById(id);
      if (tvYiGzAction == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast requires the layout's top element
      // to be a LinearLayout.
      return new MeHeaderUserGetBinding((LinearLayout) rootView, asyncImageView, ivAddChat,
          ivAddFriends, ivSex, llGuanzhu, llInfo, llLike, llMySc, llMyfen, tvBumeng, tvChat,
          tvDaoHao, tvFensi, tvGz, tvGzAction, tvLike, tvQianmingHead, tvUserName, tvYiGzAction);
    }
    // id still holds the id that failed, so the message names that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
