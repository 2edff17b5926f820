/*
 * Gives typed access to the dialog_more_zhuanfa layout: a LinearLayout root and the text views
 * tvCancel, tvMoreZhuanfa and tvOneZhuanfa. inflate creates the view tree and hands its root to
 * bind. bind looks up each child by id in turn and either returns a binding holding all three or
 * throws, naming the first id it could not find.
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

public final class DialogMoreZhuanfaBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMoreZhuanfa;

  @NonNull
  public final TextView tvOneZhuanfa;

  private DialogMoreZhuanfaBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvMoreZhuanfa, @NonNull TextView tvOneZhuanfa) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvMoreZhuanfa = tvMoreZhuanfa;
    this.tvOneZhuanfa = tvOneZhuanfa;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoreZhuanfaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoreZhuanfaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind sees the dialog root, not the parent; parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_more_zhuanfa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoreZhuanfaBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup jumps straight out of this block to the error path. id is set before each
    // lookup, so after a break it holds the id that was missing.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_more_zhuanfa;
      TextView tvMoreZhuanfa = rootView.findViewById(id);
      if (tvMoreZhuanfa == null) {
        break missingId;
      }

      id = R.id.tv_one_zhuanfa;
      TextView tvOneZhuanfa = rootView.findViewById(id);
      if (tvOneZhuanfa == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root must be a LinearLayout for the cast
      // to hold.
      return new DialogMoreZhuanfaBinding((LinearLayout) rootView, tvCancel, tvMoreZhuanfa,
          tvOneZhuanfa);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the view,
    // such as the tv_more_zhuanfa entry if that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
