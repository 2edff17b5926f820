/*
 * Binds the details-header layout to typed view fields. Either `inflate` overload inflates that
 * layout without attaching it, adds it to the parent only when asked, and then passes the root to
 * `bind`. `bind` looks up each of the 17 required child views by id in a fixed order. It builds
 * the binding only if all of them are found; otherwise it throws a NullPointerException naming the
 * first missing id. The root itself must be a LinearLayout, because `bind` casts it to one.
 */
package com.dalsalin.sound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalsalin.basic.view.NineGridTestLayout;
import com.dalsalin.sound.R;

import de.hdodenhof.circleimageview.CircleImageView;

import xyz.doikki.videoplayer.player.VideoView;

public final class ViewDetailsHeaderBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; it is the same view that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView auCard;

  @NonNull
  public final TextView auCardType;

  @NonNull
  public final TextView auName;

  @NonNull
  public final TextView auPhone;

  @NonNull
  public final TextView auSex;

  @NonNull
  public final CircleImageView header;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llRenzhen;

  @NonNull
  public final NineGridTestLayout nineTestlayout;

  @NonNull
  public final VideoView standardPlayer;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentSm;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that every instance comes from bind, which has already checked that each argument
   * was found.
   */
  private ViewDetailsHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView auCard,
      @NonNull TextView auCardType, @NonNull TextView auName, @NonNull TextView auPhone,
      @NonNull TextView auSex, @NonNull CircleImageView header, @NonNull LinearLayout llHeader,
      @NonNull LinearLayout llRenzhen, @NonNull NineGridTestLayout nineTestlayout,
      @NonNull VideoView standardPlayer, @NonNull TextView tvContent,
      @NonNull TextView tvContentSm, @NonNull TextView tvDepartment, @NonNull TextView tvMessage,
      @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.auCard = auCard;
    this.auCardType = auCardType;
    this.auName = auName;
    this.auPhone = auPhone;
    this.auSex = auSex;
    this.header = header;
    this.llHeader = llHeader;
    this.llRenzhen = llRenzhen;
    this.nineTestlayout = nineTestlayout;
    this.standardPlayer = standardPlayer;
    this.tvContent = tvContent;
    this.tvContentSm = tvContentSm;
    this.tvDepartment = tvDepartment;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_* attributes have no parent to resolve
    // against, so the caller must set layout params when adding the view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params suited to
    // that parent. It also makes inflate return the layout root itself; with true it would return
    // the parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.view_details_header, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps bind working on the layout root. When attachToParent is true the
      // parent must be non-null, or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDetailsHeaderBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a break it is exactly the id that
    // was not found.
    int id;
    // Each failed lookup breaks out of this labelled block to the error path below; reaching the
    // end of the block means all 17 views exist.
    missingId: {
      id = R.id.au_card;
      TextView auCard = rootView.findViewById(id);
      if (auCard == null) {
        break missingId;
      }

      id = R.id.au_card_type;
      TextView auCardType = rootView.findViewById(id);
      if (auCardType == null) {
        break missingId;
      }

      id = R.id.au_name;
      TextView auName = rootView.findViewById(id);
      if (auName == null) {
        break missingId;
      }

      id = R.id.au_phone;
      TextView auPhone = rootView.findViewById(id);
      if (auPhone == null) {
        break missingId;
      }

      id = R.id.au_sex;
      TextView auSex = rootView.findViewById(id);
      if (auSex == null) {
        break missingId;
      }

      id = R.id.header;
      CircleImageView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.ll_renzhen;
      LinearLayout llRenzhen = rootView.findViewById(id);
      if (llRenzhen == null) {
        break missingId;
      }

      id = R.id.nineTestlayout;
      NineGridTestLayout nineTestlayout = rootView.findViewById(id);
      if (nineTestlayout == null) {
        break missingId;
      }

      id = R.id.standard_player;
      VideoView standardPlayer = rootView.findViewById(id);
      if (standardPlayer == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_sm;
      TextView tvContentSm = rootView.findViewById(id);
      if (tvContentSm == null) {
        break missingId;
      }

      id = R.id.tv_department;
      TextView tvDepartment = rootView.findViewById(id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ViewDetailsHeaderBinding((LinearLayout) rootView, auCard, auCardType, auName,
          auPhone, auSex, header, llHeader, llRenzhen, nineTestlayout, standardPlayer, tvContent,
          tvContentSm, tvDepartment, tvMessage, tvName, tvTime, tvTitle);
    }
    // getResourceName turns the numeric id into the readable "package:type/entry" form used in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
