/*
 * Gives typed access to the three text views of the dialog_add_sound layout, rooted in a
 * LinearLayout. Inflation always goes through bind, which checks tv_add_fy, tv_add_sound and
 * tv_cancel in that order. It throws a NullPointerException naming the first one absent, so a
 * partly built binding is never returned.
 */
package com.dalsalin.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalsalin.home.R;

public final class DialogAddSoundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddFy;

  @NonNull
  public final TextView tvAddSound;

  @NonNull
  public final TextView tvCancel;

  private DialogAddSoundBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAddFy,
      @NonNull TextView tvAddSound, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.tvAddFy = tvAddFy;
    this.tvAddSound = tvAddSound;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddSoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so bind receives the new root, then added only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_add_sound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddSoundBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tv_add_fy;
      TextView tvAddFy = rootView.findViewById(id);
      if (tvAddFy == null) {
        break missingId;
      }

      id = R.id.tv_add_sound;
      TextView tvAddSound = rootView.findViewById(id);
      if (tvAddSound == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new DialogAddSoundBinding((LinearLayout) rootView, tvAddFy, tvAddSound, tvCancel);
    }
    // If tv_add_fy and tv_add_sound are found but tv_cancel is not, id still holds tv_cancel here,
    // and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
