/*
 * View binding for layout_head_newfriend: a LinearLayout root holding a nested search bar and a
 * text view. bind looks up search_bar and wraps it with LayoutHeadSearchBinding.bind, so that
 * layout's txt_search is checked too. It then looks up txt_tel. The first id not found ends the
 * labelled block and is reported by resource name. The inflate overloads create the tree
 * unattached and optionally add it to parent before binding.
 */
package com.dalsalin.appeal.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalsalin.appeal.friend.R;

public final class LayoutHeadNewfriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding whose root is the search_bar view.
   */
  @NonNull
  public final LayoutHeadSearchBinding searchBar;

  @NonNull
  public final TextView txtTel;

  private LayoutHeadNewfriendBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutHeadSearchBinding searchBar, @NonNull TextView txtTel) {
    this.rootView = rootView;
    this.searchBar = searchBar;
    this.txtTel = txtTel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeadNewfriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeadNewfriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false, then addView, keeps root as the inflated layout's root.
    View root = inflater.inflate(R.layout.layout_head_newfriend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeadNewfriendBinding bind(@NonNull View rootView) {
    // id holds the view id that was looked up last, for the error message
    int id;
    missingId: {
      View searchBar;
      id = R.id.search_bar;
      searchBar = rootView.findViewById(id);
      if (searchBar == null) {
        break missingId;
      }
      // The nested bind throws from LayoutHeadSearchBinding if txt_search is missing, before
      // txt_tel is ever checked.
      LayoutHeadSearchBinding binding_searchBar = LayoutHeadSearchBinding.bind(searchBar);

      id = R.id.txt_tel;
      TextView txtTel = rootView.findViewById(id);
      if (txtTel == null) {
        break missingId;
      }

      return new LayoutHeadNewfriendBinding((LinearLayout) rootView, binding_searchBar, txtTel);
    }
    // id still holds the lookup that failed. For example, if search_bar is found but txt_tel is
    // not, it is R.id.txt_tel and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
