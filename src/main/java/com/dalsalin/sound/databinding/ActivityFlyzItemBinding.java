/*
 * Holds direct references to the fifteen views of the list item layout: an avatar CircleImageView,
 * name and title text, several image slots and the LinearLayout groups around them. The inflate
 * overloads build the tree and pass it to bind, which looks up each child by id in a fixed order
 * and passes the results to the private constructor. The root must be a LinearLayout, and each id
 * must be present under it. Otherwise bind throws, naming the first missing id. Because all fields
 * are final, one instance always refers to the same views of a single inflated item.
 */
package com.dalsalin.sound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalsalin.sound.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityFlyzItemBinding implements ViewBinding {
  /**
   * Private, and read through getRoot, whose return type narrows to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView circleimage;

  @NonNull
  public final ImageView ivImage4;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivThw1;

  @NonNull
  public final ImageView ivThw2;

  @NonNull
  public final ImageView ivThw3;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout reContent;

  /**
   * Typed as ImageView despite its prefix, so the layout must declare an ImageView under tv_share.
   */
  @NonNull
  public final ImageView tvShare;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters must follow the order bind passes them, because several share the ImageView or
   * LinearLayout type and a swap would still compile.
   */
  private ActivityFlyzItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView circleimage, @NonNull ImageView ivImage4, @NonNull ImageView ivOne,
      @NonNull ImageView ivThw1, @NonNull ImageView ivThw2, @NonNull ImageView ivThw3,
      @NonNull ImageView ivVideo, @NonNull LinearLayout llHeader, @NonNull LinearLayout llItem,
      @NonNull LinearLayout llOne, @NonNull LinearLayout llTwo, @NonNull TextView name,
      @NonNull RelativeLayout reContent, @NonNull ImageView tvShare, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.circleimage = circleimage;
    this.ivImage4 = ivImage4;
    this.ivOne = ivOne;
    this.ivThw1 = ivThw1;
    this.ivThw2 = ivThw2;
    this.ivThw3 = ivThw3;
    this.ivVideo = ivVideo;
    this.llHeader = llHeader;
    this.llItem = llItem;
    this.llOne = llOne;
    this.llTwo = llTwo;
    this.name = name;
    this.reContent = reContent;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlyzItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlyzItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params during inflation, but the item is attached only by
    // addView below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_flyz_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlyzItemBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported.
    int id;
    // Each step records its id before searching, so leaving this labeled block early leaves id set
    // to the view that was not found. Later lookups are skipped after the first miss.
    missingId: {
      id = R.id.circleimage;
      // findViewById searches the root and its descendants. The typed local casts the match, so a
      // view of another class under this id throws ClassCastException.
      CircleImageView circleimage = rootView.findViewById(id);
      if (circleimage == null) {
        break missingId;
      }

      // If only iv_image4 is absent, id holds R.id.iv_image4 when the block exits, and the message
      // names that view.
      id = R.id.iv_image4;
      ImageView ivImage4 = rootView.findViewById(id);
      if (ivImage4 == null) {
        break missingId;
      }

      id = R.id.iv_one;
      ImageView ivOne = rootView.findViewById(id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.iv_thw_1;
      ImageView ivThw1 = rootView.findViewById(id);
      if (ivThw1 == null) {
        break missingId;
      }

      id = R.id.iv_thw_2;
      ImageView ivThw2 = rootView.findViewById(id);
      if (ivThw2 == null) {
        break missingId;
      }

      id = R.id.iv_thw_3;
      ImageView ivThw3 = rootView.findViewById(id);
      if (ivThw3 == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = rootView.findViewById(id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = rootView.findViewById(id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_two;
      LinearLayout llTwo = rootView.findViewById(id);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.re_content;
      RelativeLayout reContent = rootView.findViewById(id);
      if (reContent == null) {
        break missingId;
      }

      id = R.id.tv_share;
      // The lookup uses tv_share, and the view is stored in tvShare as an ImageView.
      ImageView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      // This id is spelled tvTitle, unlike the snake_case ids above, so it must match that
      // spelling in the layout.
      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout, separate from the llItem and
      // llHeader children.
      return new ActivityFlyzItemBinding((LinearLayout) rootView, circleimage, ivImage4, ivOne,
          ivThw1, ivThw2, ivThw3, ivVideo, llHeader, llItem, llOne, llTwo, name, reContent, tvShare,
          tvTitle);
    }
    // getResourceName turns the numeric id into its package-qualified name, so the exception
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
