/*
 * Wraps the dialog_user_info_dialog layout: a LinearLayout root holding six TextViews. bind looks
 * up each TextView by id in a fixed order and builds the binding only when all six are found.
 * Otherwise it throws a NullPointerException naming the first id that was missing. Both inflate
 * overloads end in bind, so a layout lacking one of these views fails at inflation time.
 */
package com.dalsalin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalsalin.user.R;

public final class DialogUserInfoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddHFriend;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelFriend;

  @NonNull
  public final TextView tvFriendBzhu;

  @NonNull
  public final TextView tvToushu;

  @NonNull
  public final TextView tvTuijian;

  private DialogUserInfoDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAddHFriend, @NonNull TextView tvCancel, @NonNull TextView tvDelFriend,
      @NonNull TextView tvFriendBzhu, @NonNull TextView tvToushu, @NonNull TextView tvTuijian) {
    this.rootView = rootView;
    this.tvAddHFriend = tvAddHFriend;
    this.tvCancel = tvCancel;
    this.tvDelFriend = tvDelFriend;
    this.tvFriendBzhu = tvFriendBzhu;
    this.tvToushu = tvToushu;
    this.tvTuijian = tvTuijian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds to parent only when attachToParent is true. A true
    // flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_user_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserInfoDialogBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each step stores its id before the lookup, so breaking out of the labeled block leaves id
    // pointing at the first view not found. Later views are never searched.
    missingId: {
      id = R.id.tv_add_h_friend;
      // There is no null check on rootView. A null rootView throws NullPointerException from this
      // first findViewById.
      TextView tvAddHFriend = rootView.findViewById(id);
      if (tvAddHFriend == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_del_friend;
      TextView tvDelFriend = rootView.findViewById(id);
      if (tvDelFriend == null) {
        break missingId;
      }

      id = R.id.tv_friend_bzhu;
      TextView tvFriendBzhu = rootView.findViewById(id);
      if (tvFriendBzhu == null) {
        break missingId;
      }

      id = R.id.tv_toushu;
      TextView tvToushu = rootView.findViewById(id);
      if (tvToushu == null) {
        break missingId;
      }

      id = R.id.tv_tuijian;
      TextView tvTuijian = rootView.findViewById(id);
      if (tvTuijian == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new DialogUserInfoDialogBinding((LinearLayout) rootView, tvAddHFriend, tvCancel,
          tvDelFriend, tvFriendBzhu, tvToushu, tvTuijian);
    }
    // getResourceName turns the int id into its resource name, so the message names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
