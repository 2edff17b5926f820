/*
 * View binding for layout_head_search, exposing the root LinearLayout and its txt_search text
 * view. inflate builds the tree unattached, optionally adds it to parent, and passes it to bind.
 * bind finds txt_search below the root and throws a NullPointerException naming the id if it is
 * absent. LayoutHeadNewfriendBinding calls this bind on its embedded search bar view.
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

public final class LayoutHeadSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtSearch;

  private LayoutHeadSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView txtSearch) {
    this.rootView = rootView;
    this.txtSearch = txtSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeadSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeadSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_head_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeadSearchBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the labelled block skips the return and falls through to the error path,
    // with id set to the missing view.
    missingId: {
      id = R.id.txt_search;
      TextView txtSearch = rootView.findViewById(id);
      if (txtSearch == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; any other view type throws ClassCastException.
      return new LayoutHeadSearchBinding((LinearLayout) rootView, txtSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
