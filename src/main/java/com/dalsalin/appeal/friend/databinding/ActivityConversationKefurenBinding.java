/*
 * Binds the activity_conversation_kefuren layout: a LinearLayout root with a top bar (back image,
 * title and more image), a FrameLayout container and an extra tv_kefu text view. inflate creates
 * the views and hands the root to bind, which checks the six required ids one after another. The
 * first absent id stops binding with a NullPointerException carrying its resource name, so a
 * successful binding has every field set.
 */
package com.dalsalin.appeal.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalsalin.appeal.friend.R;

public final class ActivityConversationKefurenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView appLeft;

  @NonNull
  public final TextView appTitle;

  @NonNull
  public final RelativeLayout bartop;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivMore;

  /**
   * The top-bar layouts of the sibling bindings match this one except for this view: this layout
   * must also contain tv_kefu, and bind checks it last.
   */
  @NonNull
  public final TextView tvKefu;

  private ActivityConversationKefurenBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView appLeft, @NonNull TextView appTitle, @NonNull RelativeLayout bartop,
      @NonNull FrameLayout container, @NonNull ImageView ivMore, @NonNull TextView tvKefu) {
    this.rootView = rootView;
    this.appLeft = appLeft;
    this.appTitle = appTitle;
    this.bartop = bartop;
    this.container = container;
    this.ivMore = ivMore;
    this.tvKefu = tvKefu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConversationKefurenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConversationKefurenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView lets parent supply layout parameters while bind still
    // receives the inflated root. A true flag with a null parent throws.
    View root = inflater.inflate(R.layout.activity_conversation_kefuren, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConversationKefurenBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.app_left;
      ImageView appLeft = rootView.findViewById(id);
      if (appLeft == null) {
        break missingId;
      }

      id = R.id.app_title;
      TextView appTitle = rootView.findViewById(id);
      if (appTitle == null) {
        break missingId;
      }

      id = R.id.bartop;
      RelativeLayout bartop = rootView.findViewById(id);
      if (bartop == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      // This is checked after the five shared ids, so a layout missing both iv_more and tv_kefu
      // reports iv_more.
      id = R.id.tv_kefu;
      TextView tvKefu = rootView.findViewById(id);
      if (tvKefu == null) {
        break missingId;
      }

      return new ActivityConversationKefurenBinding((LinearLayout) rootView, appLeft, appTitle,
          bartop, container, ivMore, tvKefu);
    }
    // getResourceName turns the stored id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
