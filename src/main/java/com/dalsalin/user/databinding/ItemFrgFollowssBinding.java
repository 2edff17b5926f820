/*
 * Gives typed access to the views of the item_frg_followss layout: a LinearLayout row with an
 * avatar, a title, a delete label and a SwipeItemLayout. inflate creates the tree and hands its
 * root to bind. bind searches the root for each required child id and constructs the holder only
 * if every lookup succeeds; a failed lookup ends in an exception naming that id's resource.
 * getRoot returns the row root the holder was built from.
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
import com.jiang.android.lib.widget.SwipeItemLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemFrgFollowssBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imageHeader;

  /**
   * Refers to the root view itself, not a child: bind stores the cast rootView here as well as in
   * rootView.
   */
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView itemContactDelete;

  @NonNull
  public final TextView itemContactTitle;

  @NonNull
  public final SwipeItemLayout swipeitemlayout;

  private ItemFrgFollowssBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imageHeader, @NonNull LinearLayout item,
      @NonNull TextView itemContactDelete, @NonNull TextView itemContactTitle,
      @NonNull SwipeItemLayout swipeitemlayout) {
    this.rootView = rootView;
    this.imageHeader = imageHeader;
    this.item = item;
    this.itemContactDelete = itemContactDelete;
    this.itemContactTitle = itemContactTitle;
    this.swipeitemlayout = swipeitemlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFrgFollowssBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFrgFollowssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so inflate returns the row's own root instead of the parent; attaching,
    // when requested, happens afterwards through addView so bind still receives the row.
    View root = inflater.inflate(R.layout.item_frg_followss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFrgFollowssBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labelled block while id still names the view that was not
    // found, and the code after the block reports it; success returns from inside.
    missingId: {
      id = R.id.image_header;
      CircleImageView imageHeader = rootView.findViewById(id);
      if (imageHeader == null) {
        break missingId;
      }

      // A cast, not a lookup: if the root is not a LinearLayout, a ClassCastException is thrown
      // here.
      LinearLayout item = (LinearLayout) rootView;

      id = R.id.item_contact_delete;
      TextView itemContactDelete = rootView.findViewById(id);
      if (itemContactDelete == null) {
        break missingId;
      }

      id = R.id.item_contact_title;
      TextView itemContactTitle = rootView.findViewById(id);
      if (itemContactTitle == null) {
        break missingId;
      }

      id = R.id.swipeitemlayout;
      SwipeItemLayout swipeitemlayout = rootView.findViewById(id);
      if (swipeitemlayout == null) {
        break missingId;
      }

      return new ItemFrgFollowssBinding((LinearLayout) rootView, imageHeader, item, itemContactDelete,
          itemContactTitle, swipeitemlayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
