/*
 * Binds the dialog_not_code layout, a LinearLayout root with a single required TextView,
 * tv_cancel. Inflation always passes through bind. A layout lacking tv_cancel therefore fails at
 * once with a NullPointerException naming that ID, not later at first use.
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

public final class DialogNotCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  private DialogNotCodeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_not_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs on every inflate path, so the root is checked whether or not it was attached to parent.
    return bind(root);
  }

  @NonNull
  public static DialogNotCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // With only one lookup, the labelled block leaves two outcomes: this binding, or the error
      // below naming tv_cancel.
      return new DialogNotCodeBinding((LinearLayout) rootView, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
