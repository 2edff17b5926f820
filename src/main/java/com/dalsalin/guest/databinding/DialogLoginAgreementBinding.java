/*
 * Binds the dialog_login_agreement layout, a LinearLayout root holding four TextViews that are
 * looked up by ID. Both inflate overloads hand the new root to bind. bind finds tv_cancel,
 * tv_server, tv_sure and tv_user_agreement in that order. It either returns a binding with all
 * four set or throws a NullPointerException naming the first missing ID.
 */
package com.dalsalin.guest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalsalin.guest.R;

public final class DialogLoginAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvServer;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvUserAgreement;

  private DialogLoginAgreementBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvServer, @NonNull TextView tvSure, @NonNull TextView tvUserAgreement) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvServer = tvServer;
    this.tvSure = tvSure;
    this.tvUserAgreement = tvUserAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. When attachToParent is true it must be non-null,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_login_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginAgreementBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so the error path after a break reports exactly that view. If
    // tv_cancel and tv_sure are both absent, only tv_cancel is named.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_server;
      TextView tvServer = (TextView) rootView.findViewById(id);
      if (tvServer == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = (TextView) rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = (TextView) rootView.findViewById(id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; otherwise a
      // ClassCastException is thrown instead of the missing-ID error.
      return new DialogLoginAgreementBinding((LinearLayout) rootView, tvCancel, tvServer, tvSure,
          tvUserAgreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
