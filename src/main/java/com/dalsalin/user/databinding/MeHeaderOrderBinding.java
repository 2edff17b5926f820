/*
 * Binds the me_header_order layout to typed fields. inflate builds the view tree and passes its
 * root to bind. bind finds five LinearLayout children by id and stores them, together with the
 * root, in a new instance. bind can also be used on a tree inflated elsewhere, as long as its root
 * is a LinearLayout and all five ids are present. Otherwise no instance is created.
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

public final class MeHeaderOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDfh;

  @NonNull
  public final LinearLayout llDfk;

  @NonNull
  public final LinearLayout llDpj;

  @NonNull
  public final LinearLayout llDsh;

  @NonNull
  public final LinearLayout llOrder;

  private MeHeaderOrderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDfh,
      @NonNull LinearLayout llDfk, @NonNull LinearLayout llDpj, @NonNull LinearLayout llDsh,
      @NonNull LinearLayout llOrder) {
    this.rootView = rootView;
    this.llDfh = llDfh;
    this.llDfk = llDfk;
    this.llDpj = llDpj;
    this.llDsh = llDsh;
    this.llOrder = llOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeHeaderOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeHeaderOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so the returned root is the inflated
    // layout rather than the parent. The parent, when given, only supplies LayoutParams for the
    // root.
    View root = inflater.inflate(R.layout.me_header_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeHeaderOrderBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Lookups run in field order and stop at the first null. For example, if ll_dfh is found but
    // ll_dfk is not, the exception names ll_dfk, and ll_dpj, ll_dsh and ll_order are never
    // searched.
    missingId: {
      id = R.id.ll_dfh;
      LinearLayout llDfh = rootView.findViewById(id);
      if (llDfh == null) {
        break missingId;
      }

      id = R.id.ll_dfk;
      LinearLayout llDfk = rootView.findViewById(id);
      if (llDfk == null) {
        break missingId;
      }

      id = R.id.ll_dpj;
      LinearLayout llDpj = rootView.findViewById(id);
      if (llDpj == null) {
        break missingId;
      }

      id = R.id.ll_dsh;
      LinearLayout llDsh = rootView.findViewById(id);
      if (llDsh == null) {
        break missingId;
      }

      id = R.id.ll_order;
      LinearLayout llOrder = rootView.findViewById(id);
      if (llOrder == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the given tree is not a LinearLayout,
      // even after every child was found.
      return new MeHeaderOrderBinding((LinearLayout) rootView, llDfh, llDfk, llDpj, llDsh,
          llOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
