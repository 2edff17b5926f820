/*
 * Holds the views of the comment-score dialog: five image views, a rating bar and two text views
 * under a LinearLayout root. Both inflate overloads inflate R.layout.dialog_comment_score and hand
 * the result to bind. bind resolves the eight children one after another and only then calls the
 * private constructor, so every public field is non-null once an instance exists. The first failed
 * lookup ends the search and is reported by resource name in a NullPointerException.
 */
package com.dalsalin.sound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalsalin.sound.R;

public final class DialogCommentScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage1;

  @NonNull
  public final ImageView ivImage2;

  @NonNull
  public final ImageView ivImage3;

  @NonNull
  public final ImageView ivImage4;

  @NonNull
  public final ImageView ivImage5;

  @NonNull
  public final RatingBar ratingbar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvScore;

  /**
   * Only bind calls this, after each view has passed its null check, which is what makes the
   * NonNull annotations on the fields hold.
   */
  private DialogCommentScoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage1,
      @NonNull ImageView ivImage2, @NonNull ImageView ivImage3, @NonNull ImageView ivImage4,
      @NonNull ImageView ivImage5, @NonNull RatingBar ratingbar, @NonNull TextView tvConfirm,
      @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.ivImage3 = ivImage3;
    this.ivImage4 = ivImage4;
    this.ivImage5 = ivImage5;
    this.ratingbar = ratingbar;
    this.tvConfirm = tvConfirm;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the root's layout params are not tied to
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attaching happens on the next
    // lines, and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_comment_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentScoreBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the error.
    int id;
    // Lookups run in the order iv_image1 to tv_score. If, say, iv_image3 is missing, the two image
    // views already found are dropped, id holds R.id.iv_image3, and the error below reports that
    // name.
    missingId: {
      id = R.id.iv_image1;
      ImageView ivImage1 = rootView.findViewById(id);
      if (ivImage1 == null) {
        break missingId;
      }

      id = R.id.iv_image2;
      ImageView ivImage2 = rootView.findViewById(id);
      if (ivImage2 == null) {
        break missingId;
      }

      id = R.id.iv_image3;
      ImageView ivImage3 = rootView.findViewById(id);
      if (ivImage3 == null) {
        break missingId;
      }

      id = R.id.iv_image4;
      ImageView ivImage4 = rootView.findViewById(id);
      if (ivImage4 == null) {
        break missingId;
      }

      id = R.id.iv_image5;
      ImageView ivImage5 = rootView.findViewById(id);
      if (ivImage5 == null) {
        break missingId;
      }

      id = R.id.ratingbar;
      RatingBar ratingbar = rootView.findViewById(id);
      if (ratingbar == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root is cast to LinearLayout, so a root
      // of another type throws ClassCastException here.
      return new DialogCommentScoreBinding((LinearLayout) rootView, ivImage1, ivImage2, ivImage3,
          ivImage4, ivImage5, ratingbar, tvConfirm, tvScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
