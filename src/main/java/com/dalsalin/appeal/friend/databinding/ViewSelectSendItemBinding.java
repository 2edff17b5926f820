/*
 * Wraps one inflated select-and-send item layout and keeps typed references to its views. Callers
 * reach it through inflate or bind. Both end in bind, which looks up each required view by id and
 * fails fast with the resource name of the first one absent. The constructor only stores the found
 * views, and getRoot returns the outer LinearLayout.
 */
package com.dalsalin.appeal.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalsalin.appeal.friend.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Immutable holder: every view field is set once in the constructor and is non-null once bind has
 * succeeded.
 */
public final class ViewSelectSendItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView circleimage;

  @NonNull
  public final ImageView ivHeaderImage;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentShare;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTitle;

  private ViewSelectSendItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView circleimage, @NonNull ImageView ivHeaderImage,
      @NonNull ImageView ivImage, @NonNull LinearLayout llCard, @NonNull TextView tvCancel,
      @NonNull TextView tvContent, @NonNull TextView tvContentShare, @NonNull TextView tvName,
      @NonNull TextView tvSend, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.circleimage = circleimage;
    this.ivHeaderImage = ivHeaderImage;
    this.ivImage = ivImage;
    this.llCard = llCard;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvContentShare = tvContentShare;
    this.tvName = tvName;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectSendItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes from XML are not turned into layout params
    // until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectSendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false and added afterwards, because
    // inflate with true would return the parent, not the item root that bind needs.
    View root = inflater.inflate(R.layout.view_select_send_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectSendItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before calling findViewById, so breaking out of this labeled block
    // leaves id naming exactly the view that was not found.
    missingId: {
      id = R.id.circleimage;
      CircleImageView circleimage = rootView.findViewById(id);
      if (circleimage == null) {
        break missingId;
      }

      id = R.id.iv_header_image;
      ImageView ivHeaderImage = rootView.findViewById(id);
      if (ivHeaderImage == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_card;
      LinearLayout llCard = rootView.findViewById(id);
      if (llCard == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_share;
      TextView tvContentShare = rootView.findViewById(id);
      if (tvContentShare == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten views exist; the cast requires the layout's root element to be a
      // LinearLayout.
      return new ViewSelectSendItemBinding((LinearLayout) rootView, circleimage, ivHeaderImage,
          ivImage, llCard, tvCancel, tvContent, tvContentShare, tvName, tvSend, tvTitle);
    }
    // If, say, tv_send is absent, id still holds R.id.tv_send here, and getResourceName turns it
    // into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
