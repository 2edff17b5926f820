/*
 * View binding for main_popup_title_more: a LinearLayout root with four buttons. bind checks
 * btn_add_friends, btn_add_friendsadd, btn_create_group and btn_start_chat in that order, setting
 * id before each findViewById. When one returns null, the break leaves the labelled block and the
 * exception names that id. The binding is built only when all four are found. inflate creates the
 * layout unattached, optionally adds it to parent, and then binds it.
 */
package com.dalsalin.appeal.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalsalin.appeal.friend.R;

public final class MainPopupTitleMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddFriends;

  @NonNull
  public final Button btnAddFriendsadd;

  @NonNull
  public final Button btnCreateGroup;

  @NonNull
  public final Button btnStartChat;

  private MainPopupTitleMoreBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddFriends, @NonNull Button btnAddFriendsadd,
      @NonNull Button btnCreateGroup, @NonNull Button btnStartChat) {
    this.rootView = rootView;
    this.btnAddFriends = btnAddFriends;
    this.btnAddFriendsadd = btnAddFriendsadd;
    this.btnCreateGroup = btnCreateGroup;
    this.btnStartChat = btnStartChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPopupTitleMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPopupTitleMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true with a null parent, addView throws a NullPointerException after
    // inflation has already happened.
    View root = inflater.inflate(R.layout.main_popup_title_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPopupTitleMoreBinding bind(@NonNull View rootView) {
    // id holds the view id that was looked up last, for the error message
    int id;
    missingId: {
      id = R.id.btn_add_friends;
      Button btnAddFriends = rootView.findViewById(id);
      // Lookups stop at the first missing button. With btn_add_friends absent, the three later ids
      // are never searched.
      if (btnAddFriends == null) {
        break missingId;
      }

      id = R.id.btn_add_friendsadd;
      Button btnAddFriendsadd = rootView.findViewById(id);
      if (btnAddFriendsadd == null) {
        break missingId;
      }

      id = R.id.btn_create_group;
      Button btnCreateGroup = rootView.findViewById(id);
      if (btnCreateGroup == null) {
        break missingId;
      }

      id = R.id.btn_start_chat;
      Button btnStartChat = rootView.findViewById(id);
      if (btnStartChat == null) {
        break missingId;
      }

      // The four buttons go in the constructor's parameter order. Since all share the Button type,
      // swapping two would still compile but bind the wrong fields.
      return new MainPopupTitleMoreBinding((LinearLayout) rootView, btnAddFriends,
          btnAddFriendsadd, btnCreateGroup, btnStartChat);
    }
    // getResourceName turns the numeric id into a package:type/entry name. It throws
    // Resources.NotFoundException if id matches no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
