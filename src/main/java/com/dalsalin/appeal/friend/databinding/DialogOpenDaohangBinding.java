/*
 * Gives typed access to the dialog_open_daohang layout: a LinearLayout root, tvCancel, and tvDao1,
 * tvDao2 and tvDao3. inflate builds the tree without attaching it, adds it to the parent if asked,
 * and passes the root to bind. bind finds the four text views by id, in that order, and stops at
 * the first one missing. It then throws with that view's resource name instead of returning a
 * half-filled binding.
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

public final class DialogOpenDaohangBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDao1;

  @NonNull
  public final TextView tvDao2;

  @NonNull
  public final TextView tvDao3;

  private DialogOpenDaohangBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvDao1, @NonNull TextView tvDao2, @NonNull TextView tvDao3) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvDao1 = tvDao1;
    this.tvDao2 = tvDao2;
    this.tvDao3 = tvDao3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenDaohangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenDaohangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the dialog root for bind; a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_open_daohang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenDaohangBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id, so a break out of this labeled block leaves id naming the
    // view that was not found.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_dao_1;
      TextView tvDao1 = rootView.findViewById(id);
      if (tvDao1 == null) {
        break missingId;
      }

      id = R.id.tv_dao_2;
      TextView tvDao2 = rootView.findViewById(id);
      if (tvDao2 == null) {
        break missingId;
      }

      id = R.id.tv_dao_3;
      TextView tvDao3 = rootView.findViewById(id);
      if (tvDao3 == null) {
        break missingId;
      }

      // Built only after all four views were found; the root is cast to LinearLayout, so another
      // root type fails here.
      return new DialogOpenDaohangBinding((LinearLayout) rootView, tvCancel, tvDao1, tvDao2, tvDao3);
    }
    // Turns the numeric id into its resource name, for example the tv_dao_2 entry when only that
    // lookup failed, and puts it in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
