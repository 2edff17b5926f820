/*
 * Binds the me_header_tools layout to typed fields. inflate creates the view tree and passes its
 * root to bind. bind looks up four LinearLayout children by id and wraps them with the root in a
 * new instance. A missing id ends binding with an exception, so no partly filled instance can
 * exist.
 */
package com.dalsalin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalsalin.user.R;

public final class MeHeaderToolsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCzz;

  @NonNull
  public final LinearLayout llMyRz;

  @NonNull
  public final LinearLayout llQianbao;

  @NonNull
  public final LinearLayout llSecurity;

  private MeHeaderToolsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCzz,
      @NonNull LinearLayout llMyRz, @NonNull LinearLayout llQianbao,
      @NonNull LinearLayout llSecurity) {
    this.rootView = rootView;
    this.llCzz = llCzz;
    this.llMyRz = llMyRz;
    this.llQianbao = llQianbao;
    this.llSecurity = llSecurity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeHeaderToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeHeaderToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below attaches the same root that bind later
    // receives.
    View root = inflater.inflate(R.layout.me_header_tools, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView fails with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeHeaderToolsBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Ids are checked in field order and the first one absent from the tree is the one reported.
    // For example, if ll_my_rz is missing, ll_qianbao and ll_security are not searched.
    missingId: {
      id = R.id.ll_czz;
      LinearLayout llCzz = rootView.findViewById(id);
      if (llCzz == null) {
        break missingId;
      }

      id = R.id.ll_my_rz;
      LinearLayout llMyRz = rootView.findViewById(id);
      if (llMyRz == null) {
        break missingId;
      }

      id = R.id.ll_qianbao;
      LinearLayout llQianbao = rootView.findViewById(id);
      if (llQianbao == null) {
        break missingId;
      }

      id = R.id.ll_security;
      LinearLayout llSecurity = rootView.findViewById(id);
      if (llSecurity == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, so bind on a tree with another root type throws
      // ClassCastException.
      return new MeHeaderToolsBinding((LinearLayout) rootView, llCzz, llMyRz, llQianbao,
          llSecurity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
