/*
 * Inflates or wraps the comment dialog layout and exposes its six child views as final fields,
 * with the RelativeLayout root returned by getRoot. Both inflate overloads end in bind. bind looks
 * up each child by id in a fixed order and builds the holder only when every lookup succeeds. The
 * first id that is not found stops the lookups and becomes a NullPointerException naming that
 * resource. A layout edit that drops or renames one of these views therefore fails as soon as the
 * dialog is bound, not later when the field is first used.
 */
package com.dalsalin.sound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalsalin.sound.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public final class DialogCommentDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dialogBottomsheetIvClose;

  @NonNull
  public final XRecyclerView dialogBottomsheetLists;

  @NonNull
  public final RelativeLayout dialogBottomsheetRlTitle;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RelativeLayout rlComment;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found under the root.
   */
  private DialogCommentDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dialogBottomsheetIvClose, @NonNull XRecyclerView dialogBottomsheetLists,
      @NonNull RelativeLayout dialogBottomsheetRlTitle, @NonNull LinearLayout emptyView,
      @NonNull LinearLayout llContainer, @NonNull RelativeLayout rlComment) {
    this.rootView = rootView;
    this.dialogBottomsheetIvClose = dialogBottomsheetIvClose;
    this.dialogBottomsheetLists = dialogBottomsheetLists;
    this.dialogBottomsheetRlTitle = dialogBottomsheetRlTitle;
    this.emptyView = emptyView;
    this.llContainer = llContainer;
    this.rlComment = rlComment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated tree is attached nowhere and its root layout params
    // are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent but attach set to false, so the parent supplies layout params. The
    // view is then added by hand only when asked, which means attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_comment_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentDialogBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the error.
    int id;
    // In this labeled block any null lookup breaks out with id still holding the failing id. For
    // example, if dialog_bottomsheet_lists is absent, id equals R.id.dialog_bottomsheet_lists and
    // the message below names it.
    missingId: {
      id = R.id.dialog_bottomsheet_iv_close;
      ImageView dialogBottomsheetIvClose = rootView.findViewById(id);
      if (dialogBottomsheetIvClose == null) {
        break missingId;
      }

      id = R.id.dialog_bottomsheet_lists;
      XRecyclerView dialogBottomsheetLists = rootView.findViewById(id);
      if (dialogBottomsheetLists == null) {
        break missingId;
      }

      id = R.id.dialog_bottomsheet_rl_title;
      RelativeLayout dialogBottomsheetRlTitle = rootView.findViewById(id);
      if (dialogBottomsheetRlTitle == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.rl_comment;
      RelativeLayout rlComment = rootView.findViewById(id);
      if (rlComment == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; binding a view of another type
      // throws ClassCastException here, after all lookups passed.
      return new DialogCommentDialogBinding((RelativeLayout) rootView, dialogBottomsheetIvClose,
          dialogBottomsheetLists, dialogBottomsheetRlTitle, emptyView, llContainer, rlComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
