/*
 * Holds direct references to the three views of the details header layout: a NineGridTestLayout
 * and two TextViews under a LinearLayout root. The inflate overloads create the tree and pass it
 * to bind, which resolves each child by id once and hands them to the private constructor. A
 * missing child makes bind throw a NullPointerException naming that id.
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

public final class ActivityDetailsFlyzHeardviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NineGridTestLayout nineTestlayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private ActivityDetailsFlyzHeardviewBinding(@NonNull LinearLayout rootView,
      @NonNull NineGridTestLayout nineTestlayout, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.nineTestlayout = nineTestlayout;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailsFlyzHeardviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsFlyzHeardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params but attaches only through addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_details_flyz_heardview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsFlyzHeardviewBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported.
    int id;
    // id always holds the id of the lookup in progress, so a break leaves it naming the first
    // absent view.
    missingId: {
      id = R.id.nineTestlayout;
      NineGridTestLayout nineTestlayout = rootView.findViewById(id);
      if (nineTestlayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityDetailsFlyzHeardviewBinding((LinearLayout) rootView, nineTestlayout,
          tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
