/*
 * Gives typed access to the views of the activity_cultrue_list layout: a RelativeLayout root plus
 * an image, a bar, a text view, a SmartRefreshLayout and a RecyclerView. The inflate methods build
 * the layout and pass its root to bind, and bind can also be called on a view that is already
 * inflated. bind resolves each child by id in a fixed order. At the first one that is absent it
 * throws a NullPointerException naming it, so it never returns a half-filled binding.
 */
package com.dalsalin.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalsalin.find.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCultrueListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same view as rootView; bind fills it by casting the root rather than searching
   * for it by id.
   */
  @NonNull
  public final RelativeLayout activityListVideo;

  @NonNull
  public final ImageView appLefts;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBar;

  @NonNull
  public final TextView tvTag;

  private ActivityCultrueListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityListVideo, @NonNull ImageView appLefts,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlBar, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.activityListVideo = activityListVideo;
    this.appLefts = appLefts;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlBar = rlBar;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCultrueListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCultrueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so the returned View is the layout's own
    // root, which bind needs. Attaching is done by hand afterwards, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_cultrue_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCultrueListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id before calling findViewById, so a break leaves id naming the missing
    // view. For example, a layout without tv_tag passes the first four checks and breaks at the
    // last one.
    missingId: {
      // The root is cast to RelativeLayout, so a view whose root is another type fails here with a
      // ClassCastException before any child is checked.
      RelativeLayout activityListVideo = (RelativeLayout) rootView;

      id = R.id.app_lefts;
      ImageView appLefts = rootView.findViewById(id);
      if (appLefts == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_bar;
      RelativeLayout rlBar = rootView.findViewById(id);
      if (rlBar == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      return new ActivityCultrueListBinding((RelativeLayout) rootView, activityListVideo, appLefts,
          recyclerView, refreshLayout, rlBar, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
